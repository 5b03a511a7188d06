/*
 * Resolves ContactsRepository to the ContactsApi obtained from contactsApiProvider, via
 * AppModule.provideContactsRepository, which returns its argument as-is. get() throws
 * NullPointerException instead of returning null.
 */
package de.jalbetia.studip.android.app.base.internal.di.modules;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import de.jalbetia.studip.android.app.contacts.data.repository.ContactsApi;
import de.jalbetia.studip.android.app.contacts.domain.ContactsRepository;
import javax.inject.Provider;

public final class ContactsRepositoryFactory implements Factory<ContactsRepository> {
  private final AppModule module;

  private final Provider<ContactsApi> contactsApiProvider;

  public ContactsRepositoryFactory(AppModule module, Provider<ContactsApi> contactsApiProvider) {
    // The null checks are Java asserts and run only with assertions enabled; otherwise a null
    // argument is kept and the failure surfaces in get().
    assert module != null;
    this.module = module;
    assert contactsApiProvider != null;
    this.contactsApiProvider = contactsApiProvider;
  }

  @Override
  public ContactsRepository get() {
    return Preconditions.checkNotNull(
        module.provideContactsRepository(contactsApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Returns the same object the public constructor would, typed as the Factory interface.
   */
  public static Factory<ContactsRepository> create(
      AppModule module, Provider<ContactsApi> contactsApiProvider) {
    return new ContactsRepositoryFactory(module, contactsApiProvider);
  }
}
