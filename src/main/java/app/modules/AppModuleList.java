/*
 * Holds a list of two Koin modules, built once at class load: database first, network second.
 */
package app.modules;

import di.DatabaseModule;

import java.util.List;

import kotlin.collections.CollectionsKt;

import koin.NetworkModule;

import org.koin.core.module.Module;

public abstract class AppModuleList {
   public static final List modules = CollectionsKt.listOf(new Module[]{DatabaseModule.module, NetworkModule.module});
}
