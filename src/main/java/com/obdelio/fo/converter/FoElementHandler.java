package com.obdelio.fo.converter;

import com.obdelio.fo.values.Operand;
import com.obdelio.fo.objects.EmbeddedObject;
import com.obdelio.fo.objects.FlowObject;

/**
 * Callbacks invoked while formatting objects are converted. Most objects
 * are reported by a <code>process</code> method taking the object's operands
 * and by a matching <code>close</code> method.
 */
public interface FoElementHandler {
    
    /**
     * Every callback here declares Exception, so an implementation may throw any checked
     * exception, and callers must handle or propagate it. This method takes no context, so it can
     * act only on state the implementation already holds.
     */
    public void flushPending() throws Exception;

    /**
     * Takes no context, unlike the element callbacks, so it cannot depend on the position of any
     * particular object.
     */
    public void finishDocument() throws Exception;

    /**
     * Character data arrives as a plain String rather than as operands. The context is the same
     * object type passed to the process and close callbacks.
     */
    public void emitText(String text, FoContext context) throws Exception;

    /**
     * Each process method is declared next to a close method, but this interface enforces no
     * pairing or call order. The rule for which close call ends which process call lives with the
     * caller. It also states no rule for a null or empty operands array, so implementations should
     * not assume either.
     */
    public void processSequence(Operand[] operands, FoContext context) throws Exception;
    public void closeBlock(FoContext context) throws Exception;

    public void processInlines(Operand[] operands, FoContext context) throws Exception;
    public void closeInline(FoContext context) throws Exception;

    public void processTable(Operand[] operands, FoContext context) throws Exception;
    public void closePage(FoContext context) throws Exception;

    /**
     * Besides its operands, this callback receives the FlowObject itself. An implementation can
     * therefore reach the object directly instead of rebuilding it from operands.
     */
    public void processFlow(FlowObject flow, Operand[] operands, FoContext context) throws Exception;
    public void closeLayer(FoContext context) throws Exception;

    public void processList(Operand[] operands, FoContext context) throws Exception;
    public void closeList(FoContext context) throws Exception;

    public void processExternal(Operand[] operands, FoContext context) throws Exception;
    public void closeGraphic(FoContext context) throws Exception;

    public void processChildren(Operand[] operands, FoContext context) throws Exception;
    public void closeRule(FoContext context) throws Exception;

    public void processMarkers(Operand[] operands, FoContext context) throws Exception;
    public void closeFootnote(FoContext context) throws Exception;

    public void processBorder(Operand[] operands, FoContext context) throws Exception;
    public void closeWrapper(FoContext context) throws Exception;

    public void processAnchor(Operand[] operands, FoContext context) throws Exception;
    public void closeHeader(FoContext context) throws Exception;

    public void processForeign(Operand[] operands, FoContext context) throws Exception;
    public void closeLink(FoContext context) throws Exception;

    public void processNode(Operand[] operands, FoContext context) throws Exception;
    public void closeNull(FoContext context) throws Exception;

    public void processKeys(Operand[] operands, FoContext context) throws Exception;
    public void closeZone(FoContext context) throws Exception;

    public void processDecoration(Operand[] operands, FoContext context) throws Exception;
    public void closeCharacter(FoContext context) throws Exception;

    public void processIndex(Operand[] operands, FoContext context) throws Exception;
    public void closeGroup(FoContext context) throws Exception;

    public void processDo(Operand[] operands, FoContext context) throws Exception;
    public void closeEnd(FoContext context) throws Exception;

    /**
     * Receives an EmbeddedObject as well as operands, like processEmbedded below. The two differ
     * only in name and parameter label, so which one is invoked is decided by the caller.
     */
    public void processIfFlow(EmbeddedObject flow, Operand[] operands, FoContext context) throws Exception;
    public void closeGlyph(FoContext context) throws Exception;

    /**
     * The embedded object is passed separately from its operands. Implementations that need both
     * must not expect the operands to repeat the object.
     */
    public void processEmbedded(EmbeddedObject embedded, Operand[] operands, FoContext context) throws Exception;
    public void closeJump(FoContext context) throws Exception;

    public void processUnit(Operand[] operands, FoContext context) throws Exception;
    public void closeIdentity(FoContext context) throws Exception;

    public void processEmphasis(Operand[] operands, FoContext context) throws Exception;
    public void closePara(FoContext context) throws Exception;

    public void processElse(Operand[] operands, FoContext context) throws Exception;
    public void closeDefault(FoContext context) throws Exception;

    public void processOutput(Operand[] operands, FoContext context) throws Exception;
    public void closeTry(FoContext context) throws Exception;

    public void processCase(Operand[] operands, FoContext context) throws Exception;
    public void closeIf(FoContext context) throws Exception;

    public void processValue(Operand[] operands, FoContext context) throws Exception;
    public void closeLabel(FoContext context) throws Exception;

    /**
     * The only callback that takes a PropertyPair. This is the same type that
     * AbstractFoConverter.convert receives for its property and inherited arguments.
     */
    public void processGroupFlow(PropertyPair group, Operand[] operands, FoContext context) throws Exception;
    public void closeRoot(FoContext context) throws Exception;

    public void processText(Operand[] operands, FoContext context) throws Exception;
    public void closeVariable(FoContext context) throws Exception;

    public void processVoid(Operand[] operands, FoContext context) throws Exception;
    public void closeTable(FoContext context) throws Exception;

    public void processKey(Operand[] operands, FoContext context) throws Exception;
    public void closeAbsolute(FoContext context) throws Exception;

    public void processByte(Operand[] operands, FoContext context) throws Exception;
    public void closeRow(FoContext context) throws Exception;

    public void processRow(Operand[] operands, FoContext context) throws Exception;
    public void closeDiv(FoContext context) throws Exception;

    public void processLong(Operand[] operands, FoContext context) throws Exception;
    public void closeCase(FoContext context) throws Exception;

    public void processLine(Operand[] operands, FoContext context) throws Exception;
    public void closeOverflow(FoContext context) throws Exception;

    public void processGoto(Operand[] operands, FoContext context) throws Exception;
    public void closeNode(FoContext context) throws Exception;

    public void processGlyph(Operand[] operands, FoContext context) throws Exception;
    public void closeByte(FoContext context) throws Exception;

    /**
     * One of the few pairs whose process and close names match, as do processSpan and closeSpan.
     * The other close methods are named independently of the process method declared beside them.
     */
    public void processWrap(Operand[] operands, FoContext context) throws Exception;
    public void closeWrap(FoContext context) throws Exception;

    public void processInline(Operand[] operands, FoContext context) throws Exception;
    public void closeCell(FoContext context) throws Exception;

    public void processSpan(Operand[] operands, FoContext context) throws Exception;
    public void closeSpan(FoContext context) throws Exception;

    public void processField(Operand[] operands, FoContext context) throws Exception;
    public void closeJustify(FoContext context) throws Exception;

    public void processBlock(Operand[] operands, FoContext context) throws Exception;
    public void closeYield(FoContext context) throws Exception;

    public void processPage(Operand[] operands, FoContext context) throws Exception;
    public void closeExtent(FoContext context) throws Exception;

    public void processTry(Operand[] operands, FoContext context) throws Exception;
    public void closeMargin(FoContext context) throws Exception;

    public void processNull(Operand[] operands, FoContext context) throws Exception;
    public void closeHeading(FoContext context) throws Exception;

    public void processHeading(Operand[] operands, FoContext context) throws Exception;
    public void closeColumn(FoContext context) throws Exception;

    public void processQuote(Operand[] operands, FoContext context) throws Exception;
    public void closeFor(FoContext context) throws Exception;

    public void processJump(Operand[] operands, FoContext context) throws Exception;
    public void closeElse(FoContext context) throws Exception;

    public void processChar(Operand[] operands, FoContext context) throws Exception;
    public void closeDo(FoContext context) throws Exception;

    public void processFloat(Operand[] operands, FoContext context) throws Exception;
    public void closeUnit(FoContext context) throws Exception;

    public void processGlyphs(Operand[] operands, FoContext context) throws Exception;
    public void closeFloat(FoContext context) throws Exception;

    public void processIf(Operand[] operands, FoContext context) throws Exception;
    public void closeGoto(FoContext context) throws Exception;

    public void processJustify(Operand[] operands, FoContext context) throws Exception;
    public void closeBorder(FoContext context) throws Exception;

    public void processHold(Operand[] operands, FoContext context) throws Exception;
    public void closeNumber(FoContext context) throws Exception;

    public void processYield(Operand[] operands, FoContext context) throws Exception;
    public void closeOutput(FoContext context) throws Exception;

    public void processZone(Operand[] operands, FoContext context) throws Exception;
    public void closeQuote(FoContext context) throws Exception;

    public void processDecor(Operand[] operands, FoContext context) throws Exception;
    public void closeBlank(FoContext context) throws Exception;

    public void processColumn(Operand[] operands, FoContext context) throws Exception;
    public void closeVoid(FoContext context) throws Exception;

    /**
     * An implementation must provide every method declared here, since the interface supplies no
     * defaults. Adding a method breaks every existing implementation.
     */
    public void processNew(Operand[] operands, FoContext context) throws Exception;
    public void closeElement(FoContext context) throws Exception;

}
