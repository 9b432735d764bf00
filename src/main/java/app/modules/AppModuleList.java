/*
 * Holds a list of two Koin modules, built once at class load: apps repository first,
 * transaction source second.
 */
package app.modules;

import di.FibModule;

import java.util.List;

import kotlin.collections.CollectionsKt;

import koin.TransactionKoinModule;

import org.koin.core.module.Module;
import org.koin.dsl.ModuleDSLKt;

public abstract class AppModuleList {
   public static final List modules = CollectionsKt.listOf(new Module[]{ModuleDSLKt.module(false, new FibModule()), TransactionKoinModule.INSTANCE.getInstance()});
}
