/*
 * Carries rule-parsing failures; the cause-taking constructors wrap XML, I/O and class-loading
 * errors, and NestableException keeps them as the nested cause.
 */
package jp.quadevex.jrule;

import org.apache.commons.lang.exception.NestableException;

/**
 * JRule関連で発生した例外を表すクラスです。
 */
public class RuleParserException extends NestableException {

	public RuleParserException() {
		super();
	}

	/**
	 * @param msg
	 */
	public RuleParserException(String msg) {
		super(msg);
	}

	/**
	 * @param cause
	 */
	public RuleParserException(Throwable cause) {
		super(cause);
	}

	/**
	 * @param msg
	 * @param cause
	 */
	public RuleParserException(String msg, Throwable cause) {
		super(msg, cause);
	}
}
