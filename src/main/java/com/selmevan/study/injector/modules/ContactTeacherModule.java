/*
 * Dagger module for the contact-teacher fragment; it keeps the fragment in a final field and
 * supplies a presenter built with no arguments.
 */
package com.selmevan.study.injector.modules;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.presenter.impl.ContactTeacherPresenterImpl;
import com.selmevan.study.ui.fragment.component.ContactTeacherFragment;

import dagger.Module;
import dagger.Provides;

@Module
public class ContactTeacherModule {

    private final ContactTeacherFragment mView;

    public ContactTeacherModule(ContactTeacherFragment view) {
        mView = view;
    }

    @PerFragment
    @Provides
    public ContactTeacherPresenterImpl provideContactTeacherPresenterImpl() {
        return new ContactTeacherPresenterImpl();
    }
}
