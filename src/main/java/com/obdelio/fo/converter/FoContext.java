package com.obdelio.fo.converter;

import com.obdelio.fo.css.Color2;
import com.obdelio.fo.css.LayoutContext;
import com.obdelio.fo.css.Operand;
import com.obdelio.fo.css.PropertyRegistry;
import com.obdelio.fo.objects.ObjectTypes;

import java.util.Hashtable;
import java.util.Vector;

public final class FoContext implements Cloneable
{
	public int nodeType = -1;
	public LayoutContext context;
	public Operand value;
	public int breakKind;
	public Vector spaceSpecs;
	public Color2 backgroundColor;
	/**
	 * Flags are copied on write in resolveValue, so clones share one FlagState until a node
	 * specifies property 292.
	 */
	public FlagState flags = new FlagState();
	public FoTextConverter converter;
	public com.obdelio.fo.objects.PageSequence spec;
	public com.obdelio.fo.objects.Flow boxSpec;
	public Hashtable propertyMap;
	public com.obdelio.fo.objects.BasicSpec basicSpec;
	/**
	 * A list of previous contexts, shared by the clones.
	 */
	private Vector ancestors = new Vector();

	/**
	 * Flags read from property 292.
	 */
	public static class FlagState implements Cloneable
	{
		public boolean underline;
		public boolean overline;
		public boolean lineThrough;
		public boolean blink;
		public Color2 color;

		public void apply(Operand[] all)
		{
			// Property 292 holds one keyword or a list of them.
			Operand v = all[292];
			Operand[] decos;

			if(v.type == Operand.LIST) {
				// Type LIST holds a list, and each element is applied in order, so a later keyword
				// overrides an earlier one, and keyword 125 clears all four flags.
				decos = v.getItems();

			} else {
				decos = new Operand[1];
				decos[0] = v;
			}

			for(int i = 0; i < decos.length; ++i) {
				switch(decos[i].getKeywordIndex()) {
				case 145:
					overline = true;
					break;
				case 107:
					lineThrough = true;
					break;
				case 125:
					reset();
					break;
				case 134:
					lineThrough = false;
					break;
				case 135:
					overline = false;
					break;	
				case 137:
					underline = false;
					break;
				case 130:
					blink = false;
					break;
				case 22:
					blink = true;
					break;
				case 213:
					underline = true;
					break;
				}
			}

			// The color is taken once from property 78 and then kept for all later applies on this
			// object.
			if(color == null) {
				color = all[78].getColor();
			}
		}

		private void reset()
		{
			underline = false;
			overline = false;
			lineThrough = false;
			blink = false;
		}

		public FlagState copy()
		{
			try {
				return (FlagState)clone();
			} catch(CloneNotSupportedException e) {
				// FlagState implements Cloneable, so this branch is not expected to run.
				return null;
			}
		}
	}

	/**
	 * Pushes this context and returns a copy of it for a child node.
	 * Returns null if it cannot be cloned.
	 */
	public FoContext child(int nodeType, LayoutContext context)
	{
		// The parent is pushed before cloning, and the clone shares this same ancestors Vector, so
		// parent() on the child pops it again.
		ancestors.add(this);

		FoContext c;
		try {
			c = (FoContext)this.clone();
		} catch(CloneNotSupportedException exc) {
			// Should not happen.
			return null;
		}

		c.nodeType = nodeType;
		c.context = context;

		switch(nodeType) {
			case ObjectTypes.FLOW:
			case ObjectTypes.MARKER:
			case ObjectTypes.STATIC_CONTENT:
			case ObjectTypes.TABLE_CELL:
			case ObjectTypes.TITLE:
				// These node types start with no accumulated break or space specifiers of their
				// own.
				c.breakKind = 0;
				c.spaceSpecs = null;
				break;
		}

		return c;
	}

	/**
	 * Updates this context from the properties of its node.
	 */
	public void resolveValue()
	{
		// The value.
		Operand v = PropertyRegistry.properties[164].
			resolve(context.values[164], this);
		if(v != null) {
			value = v;
		}

		// Update the block size and space specifiers.
		if(com.obdelio.fo.objects.ObjectTypes.isBlock(nodeType)) {
			int breakBefore = context.getBreakBefore();
			if(breakBefore > breakKind) {
				breakKind = breakBefore;
			}

			if(spaceSpecs == null) {
				spaceSpecs = new Vector();
			}
			spaceSpecs.add(new SpaceSpec(252,
							context.values));
		} else {
			switch(nodeType) {
			case ObjectTypes.TABLE_CAPTION:
				FoContext ancestor = lastChild();
				// lastChild is the context pushed last, the parent; with placement 1 the parent's
				// accumulation is cleared, otherwise this node's.
				if(ancestor.context.getCaptionSide() == LayoutContext.CAPTION_BEFORE) {
					ancestor.breakKind = 0;
					ancestor.spaceSpecs = null;
				} else {
					breakKind = 0;
					spaceSpecs = null;
				}
				break;
			}
		}

		// The background color.
		Color2 background;
		if((background = context.getBackgroundColor()) != null) {
			backgroundColor = background;
		}

		// The flags.
		if(context.isSpecified(292)) {
			// Copy before changing so the parent and siblings keep their flags.
			flags = flags.copy();
			flags.apply(context.values);
		}
	}

	public void appendText(String s)
	{
		// A lone space keeps the accumulated break and spaces; any other text, even empty, resets
		// them.
		if(s.length() == 1 && s.charAt(0) == '\u0020') {
			// A single space changes nothing.
			return;
		}

		// Other text resets the accumulated break and spaces.
		breakKind = 0;
		spaceSpecs = null;
	}
	/**
	 * Pops the parent context and returns it. A block passes its break and
	 * space specifiers to it. Returns this if nothing was pushed.
	 */
	public FoContext parent()
	{
		if(ancestors.size() > 0) {
			FoContext parent =
				(FoContext)ancestors.remove(ancestors.size() - 1);

			// A block adds its break after and a property 246 specifier, then hands the same
			// Vector to the parent, so both share it.
			if(com.obdelio.fo.objects.ObjectTypes.isBlock(nodeType)) {
				int breakAfter = context.getBreakAfter();
				if(breakAfter > breakKind) {
					breakKind = breakAfter;
				}
				parent.breakKind = breakKind;

				if(spaceSpecs == null) {
					spaceSpecs = new Vector();
				}
				spaceSpecs.add(new SpaceSpec(246,
								context.values));
				parent.spaceSpecs = spaceSpecs;
			} else {
				switch(nodeType) {
				case ObjectTypes.MARKER:
				case ObjectTypes.TABLE_CAPTION:
					// These leave their parent's break and spaces alone.
					break;
				default:
					parent.breakKind = 0;
					parent.spaceSpecs = null;
					break;
				}
			}

			return parent;

		} else {
			return this;
		}
	}

	/**
	 * Returns the last pushed context, or null if none.
	 */
	public FoContext lastChild()
	{
		if(ancestors.size() > 0) {
			return (FoContext)ancestors.lastElement();
		} else {
			return null;
		}
	}
	/**
	 * Finds an ancestor by nodeType.
	 * @return the ancestor or null if not found.
	 */
	public FoContext findAncestor(int nodeType)
	{
		FoContext ancestor = null;
		// The loop stops above index 0, so the first pushed context is never returned; the same
		// holds in enclosingBlock, lookupValue and isInline.
		for(int i = ancestors.size() - 1; i > 0; --i) {
			FoContext c = (FoContext)ancestors.get(i);
			if(c.nodeType == nodeType) {
				ancestor = c;
				break;
			}
		}

		return ancestor;
	}

	/**
	 * Returns the closest ancestor-or-self which is a block node.
	 * Returns null if none found.
	 */
	public FoContext enclosingBlock()
	{
		FoContext ancestor = null;

		if(com.obdelio.fo.objects.ObjectTypes.isBlock(nodeType)) {
			ancestor = this;

		} else {
			int i = ancestors.size() - 1;
			for(; i > 0; --i) {
				FoContext c = (FoContext)ancestors.get(i);
				if(com.obdelio.fo.objects.ObjectTypes.isBlock(c.nodeType)) {
					ancestor = c;
					break;
				}
			}
		}
			
		return ancestor;
	}
	/**
	 * Looks up the value of a property in the closest ancestor that
	 * specifies it.
	 */
	public Operand lookupValue(int code)
	{
		Operand v = null;

		int i = (ancestors.size() - 1);
		for(; i > 0; --i) {
			FoContext ancestor = (FoContext)ancestors.get(i);
			if(ancestor.context.isSpecified(code)) {
				// For property 164 the resolved value is returned instead of the raw specified
				// one.
				if(code == 164) {
					v = ancestor.value;
				} else {
					v = ancestor.context.values[code];
				}
				break;
			}
		}

		return v;
	}
	/**
	 * Returns the space that the collected space specifiers resolve to.
	 */
	public double computeSpace()
	{
		double length = 0;
		boolean weHavePrecedence = false;

		if(spaceSpecs == null || spaceSpecs.size() == 0) {
			return length;
		}

		SpaceSpec[] specs = new SpaceSpec[spaceSpecs.size()];
		spaceSpecs.copyInto(specs);

		// Sum the optimum lengths of the specs that have precedence.
		for(int i = 0; i < specs.length; ++i) {
			// Specs with hasPrecedence add up their optimum lengths.
			if(specs[i].hasPrecedence) {
				length += specs[i].optimum;
				weHavePrecedence = true;
			}
		}

		// Otherwise take the greatest optimum length among the specs
		// with the greatest precedence value.
		if(!weHavePrecedence) {
			int maxPrecedence = Integer.MIN_VALUE;
			// Starts below every optimum, so all-negative optima yield the largest of them.
			double maxLength = -Double.MAX_VALUE;

			for(int i = 0; i < specs.length; ++i) {
				if(specs[i].precedence > maxPrecedence) {
					maxPrecedence = specs[i].precedence;
				}
			}
			for(int i = 0; i < specs.length; ++i) {
				if(specs[i].precedence == maxPrecedence) {
					if(specs[i].optimum > maxLength) {
						maxLength = specs[i].optimum;
					}
				}
			}

			length = maxLength;
		}

		return length;
	}
	/**
	 * Returns the length of the layout context.
	 */
	public double getLength()
	{
		return context.getFontSize();
	}
	/**
	 * Returns the number held by 'value' when it has one, else getLength().
	 */
	public double getNumericValue()
	{
		double val = getLength();
		Operand op = value;

		// For type SPACE_SPECIFIER the second component is the one read as a number.
		if(op.type == Operand.SPACE_SPECIFIER) {
			op = op.getComponents()[1];
		}
		if(op.type == Operand.LENGTH) {
			val = op.getNumber();
		}

		return val;
	}

	public int getFontSize()
	{
		return (int)Math.round(context.getFontSize());
	}

	public int getLineHeight()
	{
		return context.getLineHeight();
	}

	public int getAlignment()
	{
		return context.getAlignment();
	}
	
	public int getColor()
	{
		return context.getColor();
	}

	public boolean isBlock()
	{
		return com.obdelio.fo.objects.ObjectTypes.isBlock(nodeType);
	}

	public boolean isInline()
	{
		int type = nodeType;
		if(type < 0) {
			return false;
		}

		// A wrapper takes the type of its closest ancestor of another type.
		if(type == ObjectTypes.WRAPPER) {
			for(int i = ancestors.size() - 1; i > 0; --i) {
				FoContext ancestor = (FoContext)ancestors.get(i);
				if(ancestor.nodeType != ObjectTypes.WRAPPER) {
					type = ancestor.nodeType;
					break;
				}
			}
		}

		return com.obdelio.fo.objects.ObjectTypes.isInline(type);
	}

	public static class SpaceSpec
	{
		public double minimum;
		public double optimum;
		public double maximum;
		public boolean conditional;
		public boolean hasPrecedence;
		public int precedence;
	
		/**
		 * Reads the components of space property <code>property</code>
		 * from <code>values</code>.
		 */
		public SpaceSpec(int property, Operand[] values)
		{
			String prop = PropertyRegistry.getName(property);
			minimum = values[PropertyRegistry.getIndex(prop + ".minimum")].getNumber();
			optimum = values[PropertyRegistry.getIndex(prop + ".optimum")].getNumber();
			maximum = values[PropertyRegistry.getIndex(prop + ".maximum")].getNumber();
			// Keyword 163 marks the space as conditional; any other keyword leaves it false.
			if(values[PropertyRegistry.getIndex(prop + ".conditionality")].getKeywordIndex() == 163) {
				conditional = true;
			}

			Operand v = values[PropertyRegistry.getIndex(prop + ".precedence")];
			// Type KEYWORD sets hasPrecedence and leaves precedence at 0; any other value is read as an
			// int.
			if(v.type == Operand.KEYWORD) {
				hasPrecedence = true;
			} else {
				precedence = v.getIntValue();
			}
		}
	}
}
