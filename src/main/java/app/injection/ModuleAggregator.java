/*
 * Collects the app, data and shared module lists into one list, in that fixed order, each time an
 * aggregator is constructed.
 */
package app.injection;

import java.util.List;

import kotlin.collections.CollectionsKt;

import app.modules.AppModules;
import app.data.DataModuleProvider;
import app.shared.SharedModuleProvider;

public final class ModuleAggregator {
   // One entry per group: the module lists themselves, not their contents
   public final List allModules;

   public ModuleAggregator() {
      // Three slots, one per provider, and the index order sets the group order.
      List[] lists = new List[3];
      lists[0] = AppModules.getModules();
      lists[1] = DataModuleProvider.getModules();
      lists[2] = SharedModuleProvider.getSharedModules();
      this.allModules = CollectionsKt.listOf(lists);
   }
}
