// Stand-in for Minecraft's chunk loading manager (class_3898) and its entity tracker class_3208.
package net.minecraft;

import java.util.Collection;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

public class class_3898 {

    public class class_3208 {
        /** The players that track the entity. */
        public final Set<class_3222> field_18250;

        public class_3208(class_1297 entity, Collection<class_3222> players) {
            this.field_18250 = Collections.newSetFromMap(new IdentityHashMap<>());
            this.field_18250.addAll(players);
        }
    }
}
