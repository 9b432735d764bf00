/*
 * Returns the network, auth and FIB apps module list held by DataModuleList.
 */
package app.data;

import java.util.List;

public abstract class DataModuleProvider {
   public static List getModules() {
      return DataModuleList.dataModules;
   }
}
