package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class EqualsNumberRule extends AbstractRule {
  
  private Integer value;


  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof Number == false) {
      throw new RuleException();
    } else if (this.value == null) {
    	// nothing to check without a value
    }else {
      Number val = (Number)test;
      if (!(this.value.intValue() == val.doubleValue())) {
          throw new RuleException(getId(), getMessage());
      }
    } 
  }

  
  public boolean canSupport(Object test) {
    return (test == null || ((numberClass == null ? numberClass = classForName("java.lang.Number") : numberClass).isInstance(test)));
  }


public Integer getValue() {
	return this.value;
}

  
public void setValue(Integer value) {
	this.value = value;
}

// cached Number class
static Class numberClass;
// loads a class by name
static Class classForName(String className) {
  try {
    return Class.forName(className);
  } catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}

}
