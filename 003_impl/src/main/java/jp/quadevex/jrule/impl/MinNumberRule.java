/*
 * Checks that a Number is at least a long bound; null input passes, a non-Number throws a bare
 * RuleException, and a null bound disables the check.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class MinNumberRule extends AbstractRule {
  
  private Long value;


  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof Number == false) {
      throw new RuleException();
    } else if (this.value == null) {
    }else {
      Number val = (Number)test;
      // Either comparison failing throws: with bound 10, a Double 9.5 fails and 10 passes.
      if (val.longValue() < this.value.longValue() || val.doubleValue() < this.value.longValue()) {
          throw new RuleException(getId(), getMessage());
      }
    }
  }

  
  public boolean canSupport(Object test) {
    return (test == null || test instanceof Number);
  }


public Long getValue() {
	return this.value;
}

  
public void setValue(Long value) {
	this.value = value;
}

}
