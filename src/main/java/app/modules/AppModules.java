/*
 * Returns the app-level Koin module list held by AppModuleList, unchanged.
 */
package app.modules;

import java.util.List;

public abstract class AppModules {
   public static List getModules() {
      return AppModuleList.modules;
   }
}
