/*
 * Inflates every generated binding class found in the compiled databinding package and collects
 * the failures, so a broken layout is reported by name without stopping the loop.
 */
package com.synenex.FXhour;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BindingsTest {
  /** Every binding class inflates its own layout; bind() throws on a missing view or a wrong class. */
  @Test
  public void everyBindingInflatesItsLayout() throws Exception {
    // The AppTheme wrapper lets layouts resolve theme attributes as they would in the app.
    LayoutInflater inflater = LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    String pkg = "com.synenex.FXhour.databinding";
    // Lists the package's class files from the classpath; this works only when the classes are
    // directories on disk, not inside a jar.
    File dir = new File(getClass().getClassLoader().getResource(pkg.replace('.', '/')).toURI());
    List<String> failures = new ArrayList<>();
    int bound = 0;
    for (String file : dir.list()) {
      if (!file.endsWith("Binding.class")) continue;
      Class<?> c = Class.forName(pkg + "." + file.replace(".class", ""));
      try {
        // Errors thrown inside the static inflate come wrapped in InvocationTargetException, and
        // their cause is what gets recorded.
        c.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
        bound++;
      } catch (InvocationTargetException e) {
        failures.add(c.getSimpleName() + ": " + e.getCause());
      }
    }
    assertEquals(new ArrayList<String>(), failures);
    // The fixed count catches a binding that is no longer generated or found.
    assertEquals(83, bound);
  }
}
