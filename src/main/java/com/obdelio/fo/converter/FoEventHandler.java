/*
 * Declares the callbacks a converter drives as it walks formatting objects: two calls with no
 * parameters, begin and flushAndClose, a characters call for text, and start and end pairs. Every
 * start method receives an Operand array and an FoContext. The starts for page sequence, flow,
 * static content and external graphic also receive an object. Every end method receives only the
 * FoContext. Each method declares throws Exception, so whoever invokes a callback must handle any
 * checked exception an implementation raises.
 */
package com.obdelio.fo.converter;

import com.obdelio.fo.css.Operand;
import com.obdelio.fo.objects.Flow;
import com.obdelio.fo.objects.PageSequence;

/**
 * Callbacks invoked while formatting objects are converted. Most objects
 * are reported by a <code>start</code> method taking the object's operands
 * and by a matching <code>end</code> method.
 */
public interface FoEventHandler {
    
    /**
     * begin and flushAndClose are the only members with no parameters, so neither sees a context.
     * The interface declares no order, so whether begin must come before the first start call, or
     * flushAndClose after the last end call, is left to the caller.
     */
    public void begin() throws Exception;

    /**
     * This call brings no data, so anything flushed here must already be held by the
     * implementation. An exception thrown from it propagates to the caller just as one from a
     * start or end method would.
     */
    public void flushAndClose() throws Exception;

    /**
     * Character data arrives as a plain String rather than as operands. The context is the same
     * object type passed to the start and end callbacks.
     */
    public void characters(String text, FoContext context) throws Exception;

    /**
     * Each start method is declared next to an end method, but this interface enforces no
     * pairing or call order. The rule for which end call ends which start call lives with the
     * caller. It also states no rule for a null or empty operands array, so implementations should
     * not assume either.
     */
    public void startRoot(Operand[] operands, FoContext context) throws Exception;
    /**
     * No end method receives operands. A value that an implementation reads in startRoot and needs
     * again here must be kept by the implementation, for instance on a stack that each start call
     * pushes and the end call of the same name pops.
     */
    public void endRoot(FoContext context) throws Exception;

    /**
     * No parent object or nesting depth is passed to any callback, so which object encloses which
     * can only be rebuilt from the order in which start and end calls arrive.
     */
    public void startDeclarations(Operand[] operands, FoContext context) throws Exception;
    public void endDeclarations(FoContext context) throws Exception;

    public void startColorProfile(Operand[] operands, FoContext context) throws Exception;
    public void endColorProfile(FoContext context) throws Exception;

    /**
     * Besides its operands, this callback receives the PageSequence itself. An implementation can
     * therefore reach the object directly instead of rebuilding it from operands.
     */
    public void startPageSequence(PageSequence flow, Operand[] operands, FoContext context) throws Exception;
    /**
     * The PageSequence given to startPageSequence as its flow parameter is not passed again. An
     * implementation that must act on it at the end keeps its own reference from the start call.
     */
    public void endPageSequence(FoContext context) throws Exception;

    /**
     * The page-master callbacks from here through endSimplePageMaster take only operands and
     * context. Unlike startPageSequence, none receives a built object, so their values reach an
     * implementation only through the Operand array.
     */
    public void startLayoutMasterSet(Operand[] operands, FoContext context) throws Exception;
    public void endLayoutMasterSet(FoContext context) throws Exception;

    public void startPageSequenceMaster(Operand[] operands, FoContext context) throws Exception;
    public void endPageSequenceMaster(FoContext context) throws Exception;

    public void startSinglePageMasterReference(Operand[] operands, FoContext context) throws Exception;
    public void endSinglePageMasterReference(FoContext context) throws Exception;

    public void startRepeatablePageMasterReference(Operand[] operands, FoContext context) throws Exception;
    public void endRepeatablePageMasterReference(FoContext context) throws Exception;

    public void startRepeatablePageMasterAlternatives(Operand[] operands, FoContext context) throws Exception;
    public void endRepeatablePageMasterAlternatives(FoContext context) throws Exception;

    public void startConditionalPageMasterReference(Operand[] operands, FoContext context) throws Exception;
    public void endConditionalPageMasterReference(FoContext context) throws Exception;

    public void startSimplePageMaster(Operand[] operands, FoContext context) throws Exception;
    public void endSimplePageMaster(FoContext context) throws Exception;

    /**
     * The five region pairs have identical parameter lists and differ only in name, so an
     * implementation that handles regions alike can send all five start calls, and all five end
     * calls, to shared code.
     */
    public void startRegionBody(Operand[] operands, FoContext context) throws Exception;
    public void endRegionBody(FoContext context) throws Exception;

    public void startRegionBefore(Operand[] operands, FoContext context) throws Exception;
    public void endRegionBefore(FoContext context) throws Exception;

    public void startRegionAfter(Operand[] operands, FoContext context) throws Exception;
    public void endRegionAfter(FoContext context) throws Exception;

    public void startRegionStart(Operand[] operands, FoContext context) throws Exception;
    public void endRegionStart(FoContext context) throws Exception;

    public void startRegionEnd(Operand[] operands, FoContext context) throws Exception;
    public void endRegionEnd(FoContext context) throws Exception;

    /**
     * Receives a Flow as well as operands, like startStaticContent below. The two differ
     * only in name and parameter label, so which one is invoked is decided by the caller.
     */
    public void startFlow(Flow flow, Operand[] operands, FoContext context) throws Exception;
    /**
     * endFlow and endStaticContent get only the context, not the Flow given to the matching start
     * call. An implementation that keeps state for each Flow must find it through its own record
     * of which start call is still open.
     */
    public void endFlow(FoContext context) throws Exception;

    public void startStaticContent(Flow embedded, Operand[] operands, FoContext context) throws Exception;
    public void endStaticContent(FoContext context) throws Exception;

    /**
     * From startTitle through endInitialPropertySet the pairs return to the plain
     * operands-and-context form.
     */
    public void startTitle(Operand[] operands, FoContext context) throws Exception;
    public void endTitle(FoContext context) throws Exception;

    public void startBlock(Operand[] operands, FoContext context) throws Exception;
    public void endBlock(FoContext context) throws Exception;

    public void startBlockContainer(Operand[] operands, FoContext context) throws Exception;
    public void endBlockContainer(FoContext context) throws Exception;

    public void startBidiOverride(Operand[] operands, FoContext context) throws Exception;
    public void endBidiOverride(FoContext context) throws Exception;

    public void startCharacter(Operand[] operands, FoContext context) throws Exception;
    public void endCharacter(FoContext context) throws Exception;

    public void startInitialPropertySet(Operand[] operands, FoContext context) throws Exception;
    public void endInitialPropertySet(FoContext context) throws Exception;

    /**
     * This is the only start method given a PropertyPair. The type has no import here, so it is
     * taken from this package. endExternalGraphic does not receive it again.
     */
    public void startExternalGraphic(PropertyPair group, Operand[] operands, FoContext context) throws Exception;
    public void endExternalGraphic(FoContext context) throws Exception;

    /**
     * From here to endRetrieveMarker, no start method takes anything beyond operands and context.
     */
    public void startInstreamForeignObject(Operand[] operands, FoContext context) throws Exception;
    public void endInstreamForeignObject(FoContext context) throws Exception;

    public void startInline(Operand[] operands, FoContext context) throws Exception;
    public void endInline(FoContext context) throws Exception;

    public void startInlineContainer(Operand[] operands, FoContext context) throws Exception;
    public void endInlineContainer(FoContext context) throws Exception;

    public void startLeader(Operand[] operands, FoContext context) throws Exception;
    public void endLeader(FoContext context) throws Exception;

    public void startPageNumber(Operand[] operands, FoContext context) throws Exception;
    public void endPageNumber(FoContext context) throws Exception;

    public void startPageNumberCitation(Operand[] operands, FoContext context) throws Exception;
    public void endPageNumberCitation(FoContext context) throws Exception;

    /**
     * The table pairs, from startTableAndCaption through endTableCell, carry no reference to an
     * enclosing table. An implementation that needs the table while handling a row or cell keeps
     * it from the earlier start call.
     */
    public void startTableAndCaption(Operand[] operands, FoContext context) throws Exception;
    public void endTableAndCaption(FoContext context) throws Exception;

    public void startTable(Operand[] operands, FoContext context) throws Exception;
    public void endTable(FoContext context) throws Exception;

    public void startTableColumn(Operand[] operands, FoContext context) throws Exception;
    public void endTableColumn(FoContext context) throws Exception;

    /**
     * Like every pair, its start and end methods are named after the same object.
     */
    public void startTableCaption(Operand[] operands, FoContext context) throws Exception;
    public void endTableCaption(FoContext context) throws Exception;

    public void startTableHeader(Operand[] operands, FoContext context) throws Exception;
    public void endTableHeader(FoContext context) throws Exception;

    public void startTableFooter(Operand[] operands, FoContext context) throws Exception;
    public void endTableFooter(FoContext context) throws Exception;

    public void startTableBody(Operand[] operands, FoContext context) throws Exception;
    public void endTableBody(FoContext context) throws Exception;

    public void startTableRow(Operand[] operands, FoContext context) throws Exception;
    public void endTableRow(FoContext context) throws Exception;

    public void startTableCell(Operand[] operands, FoContext context) throws Exception;
    public void endTableCell(FoContext context) throws Exception;

    /**
     * startListItemBody and startListItemLabel have the same signature, so only the method name
     * tells them apart.
     */
    public void startListBlock(Operand[] operands, FoContext context) throws Exception;
    public void endListBlock(FoContext context) throws Exception;

    public void startListItem(Operand[] operands, FoContext context) throws Exception;
    public void endListItem(FoContext context) throws Exception;

    public void startListItemBody(Operand[] operands, FoContext context) throws Exception;
    public void endListItemBody(FoContext context) throws Exception;

    public void startListItemLabel(Operand[] operands, FoContext context) throws Exception;
    public void endListItemLabel(FoContext context) throws Exception;

    public void startBasicLink(Operand[] operands, FoContext context) throws Exception;
    public void endBasicLink(FoContext context) throws Exception;

    public void startMultiSwitch(Operand[] operands, FoContext context) throws Exception;
    public void endMultiSwitch(FoContext context) throws Exception;

    public void startMultiCase(Operand[] operands, FoContext context) throws Exception;
    public void endMultiCase(FoContext context) throws Exception;

    public void startMultiToggle(Operand[] operands, FoContext context) throws Exception;
    public void endMultiToggle(FoContext context) throws Exception;

    public void startMultiProperties(Operand[] operands, FoContext context) throws Exception;
    public void endMultiProperties(FoContext context) throws Exception;

    public void startMultiPropertySet(Operand[] operands, FoContext context) throws Exception;
    public void endMultiPropertySet(FoContext context) throws Exception;

    public void startFloat(Operand[] operands, FoContext context) throws Exception;
    public void endFloat(FoContext context) throws Exception;

    /**
     * The footnote body has its own pair instead of being passed to startFootnote, so an
     * implementation can relate the two only by the order of calls.
     */
    public void startFootnote(Operand[] operands, FoContext context) throws Exception;
    public void endFootnote(FoContext context) throws Exception;

    public void startFootnoteBody(Operand[] operands, FoContext context) throws Exception;
    public void endFootnoteBody(FoContext context) throws Exception;

    public void startWrapper(Operand[] operands, FoContext context) throws Exception;
    public void endWrapper(FoContext context) throws Exception;

    /**
     * startMarker and startRetrieveMarker have the same parameter list. Any link between a marker
     * and a later retrieval has to be built by the implementation from the operands it is given.
     */
    public void startMarker(Operand[] operands, FoContext context) throws Exception;
    public void endMarker(FoContext context) throws Exception;

    public void startRetrieveMarker(Operand[] operands, FoContext context) throws Exception;
    public void endRetrieveMarker(FoContext context) throws Exception;

}
