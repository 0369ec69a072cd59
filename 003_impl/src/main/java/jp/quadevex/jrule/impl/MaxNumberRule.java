package jp.quadevex.jrule.impl;

import jp.quadevex.jrule.RuleException;

public class MaxNumberRule extends AbstractRule {
  
  private Long value;

  private String message;
  
  private String id;


  public void test(Object test) throws RuleException{
    if (test == null) {
      return;
    } else if (test instanceof Number == false) {
      throw new RuleException();
    } else if (this.value == null) {
    	// nothing to check without a value
    }else {
      Number val = (Number)test;
      if (val.longValue() > this.value || val.doubleValue() > this.value) {
          throw new RuleException(getId(), getMessage());
      }
    }
  }

  
  public boolean canSupport(Object test) {
    return (test == null || ((numberClass == null ? numberClass = classForName("java.lang.Number") : numberClass).isInstance(test)));
  }


public Long getValue() {
	return this.value;
}

  
public void setValue(Long value) {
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
