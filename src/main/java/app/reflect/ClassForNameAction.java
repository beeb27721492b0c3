/*
 * Privileged action that loads a class by name and returns the Class, or null when loading throws
 * any Exception; Errors still propagate.
 */
package app.reflect;

import java.security.PrivilegedAction;

public final class ClassForNameAction implements PrivilegedAction<Object> {
  public final String className;

  public ClassForNameAction(String className) {
    this.className = className;
  }

  @Override
  public final Object run() {
    try {
      return Class.forName(className);
    } catch (Exception ex) {/*ignore*/}

    return null;
  }
}
