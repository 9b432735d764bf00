/*
 * Holds a one-element list with the payment module, built at class load and returned by the
 * static getter.
 */
package app.shared;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.di3.PaymentKoinModuleKt;

import org.koin.dsl.ModuleDSLKt;

public abstract class SharedModuleProvider {
   public static final List sharedModules = CollectionsKt.listOf(ModuleDSLKt.module(false, PaymentKoinModuleKt.getPaymentKoinModule()));

   public static List getSharedModules() {
      return sharedModules;
   }
}
