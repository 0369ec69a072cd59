/*
 * Test bean with id, age and password properties, which PropertyRule reads by name during the rule
 * tests.
 */
package jp.quadevex.jrule;

/**
 * テスト用のBean
 */
public class User {
	private String id;
	private Integer age;
	private String password;

	public String getId() {
		return this.id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public Integer getAge() {
		return this.age;
	}
	public void setAge(Integer age) {
		this.age = age;
	}
	public String getPassword() {
		return this.password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
}
