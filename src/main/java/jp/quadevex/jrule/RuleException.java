package jp.quadevex.jrule;

import org.apache.commons.lang.exception.NestableException;

/**
 * ルール違反を表すクラスです。
 */
public class RuleException extends NestableException {

	/**
	 * Null unless the (id, message) constructor was used, so readers must allow for null.
	 */
	private String id;

	public RuleException() {
		super();
	}

	/**
	 * @param message
	 */
	public RuleException(String message) {
		super(message);
	}

	/**
	 * @param id 違反したルールのid
	 * @param message
	 */
	public RuleException(String id, String message) {
		super(message);
		this.id = id;
	}

	/**
	 * 違反したルールのidを返す。
	 * @return String
	 */
	public String getId() {
		return this.id;
	}
}
