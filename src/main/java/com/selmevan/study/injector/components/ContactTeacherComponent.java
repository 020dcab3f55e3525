/*
 * Dagger component that fills ContactTeacherFragment using ContactTeacherModule and an
 * ApplicationComponent; each instance creates every @PerFragment binding once.
 */
package com.selmevan.study.injector.components;

import com.selmevan.study.injector.PerFragment;
import com.selmevan.study.injector.modules.ContactTeacherModule;
import com.selmevan.study.ui.fragment.component.ContactTeacherFragment;

import dagger.Component;

@PerFragment
@Component(dependencies = ApplicationComponent.class, modules = ContactTeacherModule.class)
public interface ContactTeacherComponent {
  void inject(ContactTeacherFragment contactTeacherFragment);
}
