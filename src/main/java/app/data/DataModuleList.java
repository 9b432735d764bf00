/*
 * Builds a three-element Koin module list once at class load, ordered network, auth, FIB
 * apps, and DataModuleProvider returns it to callers.
 */
package app.data;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.di2.AuthModuleKt;

import network.di.NetworkModuleKt;

import app.di.FibModule;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class DataModuleList {
   public static final List dataModules = CollectionsKt.listOf(new Module[]{NetworkModuleKt.getNetworkModule(), AuthModuleKt.getAuthModule(), ModuleDSLKt.module(false, FibModule.INSTANCE)});
}
