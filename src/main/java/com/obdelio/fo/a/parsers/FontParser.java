package com.obdelio.fo.a.parsers;

import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;
import com.obdelio.fo.converter.FoContext;

import java.util.StringTokenizer;

/**
 * Parses a shorthand value into properties 109, 110, 111, 106, 164, 104, 108
 * and 107. The value of property 164 follows an optional "/" and may be
 * followed by a space specification.
 */
public class FontParser extends ParserBase {
	private final static int SLOT_0 = 0;
	private final static int SLOT_1 = 1;
	private final static int SLOT_2 = 2;
	private final static int SLOT_3 = 3;
	private final static int SLOT_4 = 4;
	private final static int SLOT_5 = 5;

	private final static int ALT_0 = 0;
	private final static int ALT_1 = 1;
	private final static int ALT_2 = 2;
	private final static int ALT_3 = 3;
	private final static int ALT_4 = 4;

	public FontParser(int code, String name, int priority,
			boolean isCharacteristic, byte[] restrictions, int[] owners,
			Operand defaultValue) {
		super(code, name, priority, isCharacteristic, restrictions, owners,
				defaultValue);

		// Slots 0 to 5 fill the first six entries; 108 and 107 always keep their defaults.
		propertyIndices = new int[] { 109, 110, 111, 106, 164, 104, 108, 107 };
	}

	protected Operand parseValue(String keywords) {
		PropertyRegistry p0 = PropertyRegistry.properties[109];

		PropertyRegistry p1 = PropertyRegistry.properties[110];

		PropertyRegistry p2 = PropertyRegistry.properties[111];

		PropertyRegistry p3 = PropertyRegistry.properties[106];

		PropertyRegistry p4 = PropertyRegistry.properties[164];

		PropertyRegistry p5 = PropertyRegistry.properties[104];

		Operand values[] = new Operand[8];

		for (int i = 0; i < values.length; ++i)
			values[i] = PropertyRegistry.properties[propertyIndices[i]].defaultValue;
		// Slot 3 is cleared so the loop below can tell when its value has been found; it ends the
		// leading run of slot 0 to 2 values.
		values[SLOT_3] = null;

		// Make sure that "/" is a token of its own.

		int slash = keywords.indexOf('/');
		// A "/" at the first or last position is left alone, so it stays attached to its neighbour
		// and lookups fail on that token.
		if (slash > 0 && slash < keywords.length() - 1) {
			// Only the first "/" is split out, so 12pt/14pt serif becomes 12pt / 14pt serif.
			keywords = keywords.substring(0, slash) + " / "
					+ keywords.substring(slash + 1, keywords.length());
		}

		StringTokenizer st = new StringTokenizer(keywords);

		// Fill slots 0 to 2 until a value for slot 3 is found.

		while (values[SLOT_3] == null) {
			if (!st.hasMoreTokens())
				return null;

			String word = st.nextToken();

			Operand op;

			// p3 is tried first, so a token it accepts ends the leading run even if p0 to p2 would
			// also accept it. A repeated slot 0 to 2 value overwrites the earlier one.
			if ((op = parseWith(p3, word)) != null) {
				values[SLOT_3] = op;
			} else if ((op = parseWith(p0, word)) != null) {
				values[SLOT_0] = op;
			} else if ((op = parseWith(p1, word)) != null) {
				values[SLOT_1] = op;
			} else if ((op = parseWith(p2, word)) != null) {
				values[SLOT_2] = op;
			} else {
				return null;
			}
		}

		// Something must follow the slot 3 value, since the slot 5 value is required.
		if (!st.hasMoreTokens())
			return null;
		// An empty delimiter set returns the rest of the string, delimiters included, as one
		// token.
		keywords = st.nextToken(""); // What's left.
		// The rest is tokenized again only to check for the optional "/".
		st = new StringTokenizer(keywords);

		// Without a "/", this word was only looked at; keywords still holds the whole rest for
		// slot 5.
		if (st.nextToken().equals("/")) { // Optional "/".

			// Process the value of slot 4.

			if (!st.hasMoreTokens())
				return null;

			Operand op = parseWith(p4, st.nextToken());
			if (op == null)
				return null;
			values[SLOT_4] = op;

			// After the slot 4 value, text must still remain for slot 5.
			if (!st.hasMoreTokens())
				return null;
			keywords = st.nextToken(""); // What's left.

			// A space specification may follow.

			if (values[SLOT_4].type == Operand.LENGTH) {
				// Only a length in slot 4 can start a space specification.
				st = new StringTokenizer(keywords);

				// When the first word is not accepted by parseLength, the text is left as it was and
				// is parsed as the slot 5 value.
				if ((op = parseLength(st.nextToken())) != null) {
					// For example / 14pt 12pt 16pt retain force serif gives args [14pt, 12pt,
					// 16pt, RETAIN, FORCE] and leaves serif for slot 5.
					Operand args[] = new Operand[5];
					args[0] = values[SLOT_4];
					args[1] = op;

					if (!st.hasMoreTokens())
						return null;
					args[2] = parseLength(st.nextToken());
					if (args[2] == null)
						return null;

					// "discard" or "retain".

					if (!st.hasMoreTokens())
						return null;
					String word = st.nextToken();
					if (word.equals("discard")) {
						args[3] = Operand.DISCARD;
					} else if (word.equals("retain")) {
						args[3] = Operand.RETAIN;
					} else {
						return null;
					}

					// "force" or a length.

					if (!st.hasMoreTokens())
						return null;
					word = st.nextToken();
					if (word.equals("force")) {
						args[4] = Operand.FORCE;
					} else {
						args[4] = parseLength(word);
						if (args[4] == null)
							return null;
					}

					// Kind 9 holds five arguments: the slot 4 value, two case values, discard or
					// retain, and force or a length.
					values[SLOT_4] = new Operand(Operand.SPACE_SPECIFIER, args);

					// The space specification must also leave text for slot 5.
					if (!st.hasMoreTokens())
						return null;
					keywords = st.nextToken(""); // What's left.
				}
			}
		}

		// The rest is the value of slot 5.

		Operand op = parseWith(p5, keywords);
		// Slot 5 gets all remaining text in one parse, leading spaces included, so a multi-word
		// value reaches p5 intact.
		if (op == null)
			return null;
		values[SLOT_5] = op;

		return new Operand(Operand.LIST, values);
	}

	/**
	 * A keyword operand other than keyword 88 is looked up through the
	 * context's converter, expanded and resolved again.
	 */
	public Operand resolve(Operand op, FoContext context) {
		// Non-keyword operands go straight to the base class.
		if (op.type == Operand.KEYWORD) {
			// Keyword 88 is resolved by the base class without the converter lookup.
			if (op.getCode() == 88) {
				return super.resolve(op, context);
			} else {
				// The converter's text for this keyword code is parsed again through lookup before
				// resolving.
				Operand top = lookup(context.converter.getFontSpec(op.getCode()));
				// Each redirect resolves again, so the lookup must end in a non-keyword or keyword
				// 88 to stop the recursion.
				return resolve(top, context);
			}
		}

		return super.resolve(op, context);
	}
}
