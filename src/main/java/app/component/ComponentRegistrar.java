/*
 * Firebase ComponentFactory whose create passes the component container to AbtRegistrar.a and
 * returns that call's result as the created instance.
 */
package app.component;

import com.google.firebase.abt.component.AbtRegistrar;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;

public final class ComponentRegistrar implements ComponentFactory {
   public ComponentRegistrar() {
   }

   @Override
   public final Object create(ComponentContainer container) {
      return AbtRegistrar.a(container);
   }

   // The argument is not used.
   public ComponentRegistrar(int i) {
   }
}
