/*
 * Stand-in for json.lib.core.JsonFormatException (a JSON library's unchecked format error); the
 * app only catches it.
 */
package json.lib.core;

public class JsonFormatException extends RuntimeException {
}
