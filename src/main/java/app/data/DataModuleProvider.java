/*
 * Returns the repository, view-model and use-case module list held by DataModuleList.
 */
package app.data;

import java.util.List;

public abstract class DataModuleProvider {
   public static List getModules() {
      return DataModuleList.dataModules;
   }
}
