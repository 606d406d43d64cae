/*
 * Float delegated property for CircularPlayerView. After every assignment, even one that stores an
 * equal value, it calls postInvalidate on the owning view to schedule a redraw. That call is also
 * allowed off the UI thread.
 */
package com.jalvetec.app.views;

import kotlin.jvm.internal.Intrinsics;
import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

public final class CircularPlayerView$InvalidatingFloatProperty extends ObservableProperty {
   public final Object placeholder;
   public final CircularPlayerView view;

   @Override
   public void afterChange(KProperty property, Object oldValue, Object newValue) {
      Intrinsics.checkNotNullParameter(property, "property");
      this.view.postInvalidate();
   }

   public CircularPlayerView$InvalidatingFloatProperty(Object placeholder, Object initialValue, CircularPlayerView view) {
      super(initialValue);
      this.placeholder = placeholder;
      this.view = view;
   }
}
