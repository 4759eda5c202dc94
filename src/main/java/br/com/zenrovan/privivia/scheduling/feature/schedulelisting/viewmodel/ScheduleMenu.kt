/*
 * Gives the schedule menu options the integer codes 1 to 3 through type.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel

enum class ScheduleMenu(val type: Int){
    RESCHEDULE(1),
    RESENDDOC(2),
    CANCEL(3)
}
