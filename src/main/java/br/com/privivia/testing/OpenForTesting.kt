/*
 * Declares a class-only annotation that stays visible at runtime.
 */
package br.com.privivia.testing

@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class OpenForTesting
