/*
 * Fills the two view-model fields of StepAddByNumber1FormActivity from providers that are given to
 * the constructor or to create. Each injectMembers call pulls one TermsViewModel and one
 * DocumentsViewModel and hands each to a static setter. The setters assign the activity's fields
 * directly, so those fields cannot be private.
 */
package br.com.privivia.add;

import br.com.privivia.viewmodel.DocumentsViewModel;
import br.com.privivia.viewmodel.TermsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepAddByNumber1FormActivity_MembersInjector implements MembersInjector<StepAddByNumber1FormActivity> {
  private final Provider<TermsViewModel> termsViewModelProvider;

  private final Provider<DocumentsViewModel> docsViewModelProvider;

  public StepAddByNumber1FormActivity_MembersInjector(
      Provider<TermsViewModel> termsViewModelProvider,
      Provider<DocumentsViewModel> docsViewModelProvider) {
    this.termsViewModelProvider = termsViewModelProvider;
    this.docsViewModelProvider = docsViewModelProvider;
  }

  public static MembersInjector<StepAddByNumber1FormActivity> create(
      Provider<TermsViewModel> termsViewModelProvider,
      Provider<DocumentsViewModel> docsViewModelProvider) {
    return new StepAddByNumber1FormActivity_MembersInjector(termsViewModelProvider, docsViewModelProvider);
  }

  @Override
  public void injectMembers(StepAddByNumber1FormActivity instance) {
    // Terms is fetched and set before documents. If the documents provider throws, termsViewModel
    // is already assigned and docsViewModel keeps its previous value.
    injectTermsViewModel(instance, termsViewModelProvider.get());
    injectDocsViewModel(instance, docsViewModelProvider.get());
  }

  public static void injectTermsViewModel(StepAddByNumber1FormActivity instance,
      TermsViewModel termsViewModel) {
    instance.termsViewModel = termsViewModel;
  }

  public static void injectDocsViewModel(StepAddByNumber1FormActivity instance,
      DocumentsViewModel docsViewModel) {
    instance.docsViewModel = docsViewModel;
  }
}
