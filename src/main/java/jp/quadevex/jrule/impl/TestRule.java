/*
 * Runs a no-argument test or testMe method, found by reflection on the tested object, and turns
 * any exception that method throws into a RuleException. The found Method is cached in testMethod
 * and is looked up again only when none is cached or the next object is not an instance of its
 * declaring class.
 */
package jp.quadevex.jrule.impl;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import jp.quadevex.jrule.RuleException;

public class TestRule extends AbstractRule {

  private Method testMethod;

  public void test(Object test) throws RuleException {
    if (test == null) {
      return;
    }
    if (this.testMethod == null || !this.testMethod.getDeclaringClass().isInstance(test)) {
      try {
        this.testMethod = test.getClass().getMethod("test",
                                                    new Class[] { });
      }
      catch (NoSuchMethodException nse) {
        try {
          this.testMethod = test.getClass().getMethod("testMe",
                                                      new Class[] { });
        }
        catch (NoSuchMethodException nse2) {
          // Objects with neither method throw IllegalArgumentException, not RuleException.
          throw new IllegalArgumentException(test.getClass().getName() + " have not test method.");
        }
      }
    }
    try {
      this.testMethod.invoke(test, new Object[] { });
    } catch (IllegalArgumentException e) {
      e.printStackTrace();
    } catch (IllegalAccessException e) {
      e.printStackTrace();
    } catch (InvocationTargetException e) {
      // an exception thrown by the tested method is a rule failure
      throw new RuleException(getId(), getMessage());
    }
  }

}
