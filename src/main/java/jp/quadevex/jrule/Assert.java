package jp.quadevex.jrule;

/**
 * 引数を検査するクラスです。
 */
public class Assert {

	/**
	 * objectがnullでないことを検査する。
	 * @param message
	 * @param object
	 * @throws NullPointerException objectがnullの場合はmessageを持ってスローさせる。
	 */
	public static void assertNotNull(String message, Object object) {
		// Only a null object throws; any other value passes, including an empty string.
		if (object == null) {
			throw new NullPointerException(message);
		}
	}

	/**
	 * objectがnullでないことを検査する。
	 * @param object
	 * @throws NullPointerException objectがnullの場合はスローさせる。
	 */
	public static void assertNotNull(Object object) {
		// The exception thrown from here carries a null message.
		assertNotNull(null, object);
	}
}
