package br.com.privivia.di

/**
 * Marker interface for classes that need to be injected.
 */
interface Injectable
