/*
 * Checks that the size of a Collection, a Map or an Object array lies in an inclusive range; test
 * picks the size source by type, and each path ends in testSizeBetween, which holds the shared
 * range check and skips it when either bound is null.
 */
package jp.quadevex.jrule.impl;

import java.util.Collection;
import java.util.Map;

import jp.quadevex.jrule.RuleException;

public class CardinalityRule extends AbstractRule {
  
  private Integer from;
  
  private Integer to;

  /**
   * Input of any other type, such as a String or an int array, matches no branch and passes
   * unchecked.
   */
  public void test(Object test) throws RuleException {
    if (test == null) {
      return;
    }
    else if (test instanceof Collection ) {
      this.testCollection((Collection)test);
    }
    else if (test instanceof Map) {
      this.testMap((Map)test);
    }
    else if (test instanceof Object[]) {
      this.testArray((Object[])test);
    }
  }
  

  public void testCollection(Collection test) throws RuleException {
    if (test == null) {
      return;
    }
    this.testSizeBetween(test.size());
  }


  public void testMap(Map test) throws RuleException {
    if (test == null) {
      return;
    }
    this.testSizeBetween(test.size());
  }


  public void testArray(Object[] test) throws RuleException {
    if (test == null) {
      return;
    }
    this.testSizeBetween(test.length);
  }


  public void testSizeBetween(int size) throws RuleException {
    if (from == null || to == null) {
    	return;
    }
    // With from 2 and to 4, sizes 2 to 4 pass and sizes 0 or 5 throw.
    if (!((this.from.intValue() <= size) && (size <= this.to.intValue()))) {
      throw new RuleException(getId(), getMessage());
    }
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
