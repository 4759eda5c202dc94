/*
 * Declares two Koin modules for scheduling, one binding repositories and one binding view models.
 * Each get() resolves a constructor argument by its declared type from the loaded Koin
 * definitions, so both modules, plus whatever supplies each repository's argument, must be loaded
 * together. A missing definition fails only when a dependent instance is first requested.
 */
package br.com.zenrovan.privivia.scheduling.di

import br.com.zenrovan.privivia.scheduling.feature.calendar.repository.DateCalendarRepository
import br.com.zenrovan.privivia.scheduling.feature.calendar.viewmodel.DateCalendarViewModel
import br.com.zenrovan.privivia.scheduling.feature.confirmation.viewmodel.ConfirmationViewModel
import br.com.zenrovan.privivia.scheduling.feature.docs.repository.UserDocRepository
import br.com.zenrovan.privivia.scheduling.feature.docs.viewmodel.UserDocViewModel
import br.com.zenrovan.privivia.scheduling.feature.reschedule.repository.RescheduleRepository
import br.com.zenrovan.privivia.scheduling.feature.reschedule.viewmodel.RescheduleViewModel
import br.com.zenrovan.privivia.scheduling.feature.schedule.repository.ScheduleRepository
import br.com.zenrovan.privivia.scheduling.feature.schedule.viewmodel.ScheduleViewModel
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.repository.ScheduleListingRepository
import br.com.zenrovan.privivia.scheduling.feature.schedulelisting.viewmodel.ScheduleListingViewModel
import br.com.zenrovan.privivia.scheduling.feature.schedulesuccess.viewmodel.ScheduleSuccessViewModel
import br.com.zenrovan.privivia.scheduling.feature.selection.repository.TicketStatusRepository
import br.com.zenrovan.privivia.scheduling.feature.selection.viewmodel.SelectionNewViewModel
import br.com.zenrovan.privivia.scheduling.feature.time.repository.AvailableTimeRepository
import br.com.zenrovan.privivia.scheduling.feature.time.viewmodel.TimeViewModel
import br.com.zenrovan.privivia.scheduling.feature.userinfo.repository.UserInfoRepository
import br.com.zenrovan.privivia.scheduling.feature.userinfo.viewmodel.UserInfoViewModel
import br.com.zenrovan.privivia.scheduling.feature.validation.viewmodel.ValidationSuccessViewModel
import br.com.zenrovan.privivia.scheduling.feature.validation.viewmodel.ValidationViewModel
import org.koin.android.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * Every definition here is a factory, so each injection builds a new repository instead of sharing
 * one.
 */
val schedulingRepositoryModule = module {
    factory { UserInfoRepository(get()) }
    factory { DateCalendarRepository(get()) }
    factory { AvailableTimeRepository(get()) }
    factory { ScheduleRepository(get()) }
    factory { UserDocRepository(get()) }
    factory { TicketStatusRepository(get()) }
    factory { RescheduleRepository(get()) }
    factory { ScheduleListingRepository(get()) }
}

/**
 * The viewModel DSL ties each instance to the Android ViewModel lifecycle, so a configuration
 * change such as rotation reuses the existing view model instead of running its lambda again.
 */
val schedulingViewModelModule = module {
    viewModel { UserInfoViewModel(get()) }
    viewModel { DateCalendarViewModel(get()) }
    viewModel { TimeViewModel(get()) }
    viewModel { UserDocViewModel(get()) }
    // This view model and three others take no arguments, so they resolve nothing from Koin: the
    // next two lines and ScheduleSuccessViewModel.
    viewModel { ValidationViewModel() }
    viewModel { ValidationSuccessViewModel() }
    viewModel { ConfirmationViewModel() }
    // Both get() calls here and in RescheduleViewModel are matched to their parameters by inferred
    // type, not by position.
    viewModel { ScheduleViewModel(get(), get()) }
    viewModel { ScheduleSuccessViewModel() }
    viewModel { SelectionNewViewModel(get()) }
    viewModel { ScheduleListingViewModel(get()) }
    viewModel { RescheduleViewModel(get(), get()) }
}
