/*
 * Checks that a numeric value lies in an inclusive range set through setFrom and setTo, comparing
 * the int bounds against the value as a double; null input passes, a non-Number throws a bare
 * RuleException, and a missing bound disables the check.
 */
package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class BetweenNumberRule extends AbstractRule {
  
  private Integer from;
  
  private Integer to;


  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof Number == false) {
      throw new RuleException();
    } else if (this.from == null || this.to == null) {
    	// nothing to check without both bounds
    }else {
      Number val = (Number)test;
      // Example: from 1 and to 5 accept 5.0 but reject 5.5.
      if (!((this.from.intValue() <= val.doubleValue()) && (val.doubleValue() <= this.to.intValue()))) {
          throw new RuleException(getId(), getMessage());
      }
    }
  }

  
  public boolean canSupport(Object test) {
    return (test == null || test instanceof Number);
  }


public Integer getFrom() {
	return this.from;
}

  
public Integer getTo() {
	return this.to;
}

  
public void setFrom(Integer from) {
	this.from = from;
}


public void setTo(Integer to) {
	this.to = to;
}

}
