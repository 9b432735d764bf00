/*
 * Creates one KoinApplication when the class first loads and hands that same instance to every
 * caller.
 */
package app.injection;

import org.koin.core.KoinApplication;

public abstract class KoinHolder {
   public static final KoinApplication koinApplication = KoinApplication.Companion.init();

   public static KoinApplication getKoinApplication() {
      return koinApplication;
   }
}
