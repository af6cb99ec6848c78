/*
 * Empty Dagger module; it contributes no bindings.
 */
package com.sylelin.cloudlearn.module;

import dagger.Module;

@Module
public class MainModule {
}
