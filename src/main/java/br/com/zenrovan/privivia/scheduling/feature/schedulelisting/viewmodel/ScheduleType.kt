/*
 * Gives the schedule statuses the codes 1 to 7. The listing hides its bottom menu for FINISHED and
 * INCALL.
 */
package br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel

enum class ScheduleType(val type: Int){
    CONFIRMED(1),
    CANCELED(2),
    VALIDATION(3),
    ERROR(4),
    INCALL(5),
    FINISHED(6),
    NOTATTEND(7)
}
