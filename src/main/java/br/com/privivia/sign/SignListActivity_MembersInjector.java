/*
 * Sets the files-services field of a SignListActivity from one provider, read once per
 * injectMembers call; injectFilesServices can assign the field directly without a provider.
 */
package br.com.privivia.sign;

import br.com.privivia.util.FilesServices;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignListActivity_MembersInjector implements MembersInjector<SignListActivity> {
  private final Provider<FilesServices> filesServicesProvider;

  public SignListActivity_MembersInjector(Provider<FilesServices> filesServicesProvider) {
    this.filesServicesProvider = filesServicesProvider;
  }

  public static MembersInjector<SignListActivity> create(
      Provider<FilesServices> filesServicesProvider) {
    return new SignListActivity_MembersInjector(filesServicesProvider);
  }

  @Override
  public void injectMembers(SignListActivity instance) {
    injectFilesServices(instance, filesServicesProvider.get());
  }

  public static void injectFilesServices(SignListActivity instance, FilesServices filesServices) {
    // Direct field write, which needs the activity field to be non-private and visible from this
    // package.
    instance.filesServices = filesServices;
  }
}
