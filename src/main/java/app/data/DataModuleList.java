/*
 * Builds a three-element Koin module list once at class load, ordered repository, view-model, use
 * case, and DataModuleProvider returns it to callers.
 */
package app.data;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.di2.ViewModelModule;

import network.di.RepositoryModule;

import app.di.UseCaseModule;

import org.koin.core.module.Module;

public abstract class DataModuleList {
   public static final List dataModules = CollectionsKt.listOf(new Module[]{RepositoryModule.module, ViewModelModule.module, UseCaseModule.module});
}
