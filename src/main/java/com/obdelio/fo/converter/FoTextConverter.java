package com.obdelio.fo.converter;

import com.obdelio.fo.css.Operand;

import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.io.Writer;
import java.util.Enumeration;
import java.util.Properties;

/**
 * The base class of text converters. It opens and closes the output and
 * provides empty handlers for the events of the converted document.
 */
public class FoTextConverter
	implements FoEventHandler, ErrorHandler
{

	/**
	 * The default encoding used to save exported documents. 
	 */
	protected static final String DEFAULT_ENCODING = "Cp1252";	// Windows
        
	/**
	 * The properties of text converter.
	 * @see #setProperties
	 */
	protected Properties properties;
	/**
	 * The current error handler.
	 */
	protected ErrorHandler errorHandler;

	/**
	 * The current indentation level.
	 */
	protected int indentLevel;

	/**
	 * The output destination.
	 * @see #setOutput
	 */
    protected OutputDestination output;
	/**
	 * The PrintWriter where exported documents get written to. It wraps a
	 * BufferedWriter.
	 */
	protected PrintWriter writer;
	/**
	 * The encoding of exported documents.
	 */
	protected String encoding;
	// Does our 'writer' own a FileOutputStream ?
	private boolean ownsStream;

	/**
	 * Creates a new FoTextConverter.
	 */
	public FoTextConverter()
	{
		properties = new Properties();
		// The converter is its own default handler, so errors are rethrown and warnings printed
		// until another handler is set.
		errorHandler = this;
	}

	/**
	 * Creates a new FoTextConverter writing to <code>output</code>.
	 */
	public FoTextConverter(OutputDestination output)
	{
		this();

		setOutput(output);
	}

	/**
	 * @param output where the converted document is written.
	 */
	public void setOutput(OutputDestination output)
	{ 
		this.output = output;
	}

	/**
	 * @param name the property name.
	 * @param value the value of property <code>name</code>.
 	 * Must not be <code>null</code>.
	 */
	public void setProperty(String name, String value)
	{
		properties.setProperty(name, value);
	}

	/**
	 * Sets converter <code>properties</code>.
	 * @param properties the converter properties.
 	 * Must not be <code>null</code>.
	 */
	public void setProperties(Properties properties)
	{
		// propertyNames also lists defaults of the given Properties, so inherited values are
		// copied too; each goes through setProperty so subclasses that override it see every
		// entry.
		Enumeration names = properties.propertyNames();
		while(names.hasMoreElements()) {
			String name = (String)names.nextElement();
			setProperty(name, properties.getProperty(name));
		}
	}

	/**
	 * Sets the error handler; a null handler leaves the current one.
	 */
	public void setErrorHandler(ErrorHandler errorHandler)
	{ 
		if(errorHandler != null) {
			this.errorHandler = errorHandler;
		}
	}

	/**
	 * Returns the names of the options supported by this converter.
	 * @return null here.
	 */
	public static String[] getOptionNames()
	{ 
		return null;
	}

	/**
	 * Tells whether this converter is available.
	 * @return false here.
	 */
	public boolean isSupported()
	{ 
		return false;
	}
    
	/**
	 * Returns the default font family used by this converter; null here.
	 */
	public String getFontFamily()
	{
		return null;
	}

	/**
	 * Returns the font specification for <code>fontCode</code>;
	 * always "10pt serif" here.
	 */
	public String getFontSpec(int fontCode)
	{
		return "10pt serif";
	}
    
	/**
	 * Returns 0 here.
	 * @see #fontSizeFor
	 * @see #getFontFamily
	 */
	public double getDefaultValue()
	{
		return 0.0;
	}
    
	/**
	 * Returns a font size in points for the given keyword. Two keywords derive it
	 * from <code>parentSize</code>, rounded to an even number.
	 */
	public double fontSizeFor(int keyword, double parentSize)
	{
		switch (keyword) {
			// Keywords not listed here fall to the default of 10 points, the same as keyword 182.
			case 118:         return 12.0;
			case 95:          return 14.0;
			case 239:         return 16.0;
			case 235:         return 18.0;
			// Rounds half the size plus one, then doubles: a parent size of 11 gives 2 * round(6.5)
			// = 14, and 12 gives 14.
			case 96:          return 2.0 * Math.round(parentSize / 2.0 + 1.0);
			// Shrinks by about two points to an even size but never below 2: a parent size of 11
			// gives 2 * round(4.5) = 10, and 2 gives 2 * round(0) = 0, which is raised to 2.
			case 183:         return 2.0 * Math.round(parentSize / 2.0 - 1.0)
				< 2.0 ? 2.0 : 2.0
				* Math.round(parentSize / 2.0 - 1.0);

			case 236:         return 6.0;
			case 243:         return 8.0;
			case 182:         return 10.0;
			default:          return 10.0;
		}
	}

	/**
	 * Set the indentation level.
	 */
	public void setIndentLevel(int indentLevel)
	{
		this.indentLevel = indentLevel;
	}

	/**
	 * Does nothing here.
	 */
	public void begin()
	{ 
	}

	/**
	 * Flushes the writer, closes it if it owns its file stream, then forgets it.
	 */
	public void close()
	{
		if(writer != null) {
			writer.flush();
			// Only a stream opened from the file name is closed; a caller's writer, stream or
			// System.out is left open for its owner.
			if(ownsStream) {
				writer.close();
			}
			// Clearing the writer makes a second close do nothing.
			writer = null;
		}
	}

	/**
	 * Creates the writer: on the destination's writer, else on its stream,
	 * else on its file, else on the standard output.
	 */
	public void open() throws Exception
	{
		// output must have been set before open, or this throws NullPointerException.
		Writer w = output.getWriter();

		// Reset before anything can throw, so a failed open leaves no stale writer and close will
		// not close a stream we do not own.
		writer = null;
		ownsStream = false;
		encoding = output.getEncoding();

		if(encoding == null) {
			// An OutputStreamWriter reports its own charset, so the recorded encoding matches what
			// the writer really produces.
			if(w != null && w instanceof OutputStreamWriter) {
				encoding = ((OutputStreamWriter)w).getEncoding();
			} else {
				// Some nice default.
				encoding = DEFAULT_ENCODING;
			}
		}

		// A caller's writer is used as is; the encoding found above is then only recorded, not
		// applied.
		if(w == null) {
			OutputStream os;
			if((os = output.getOutputStream()) == null) {
				String afile;
				if((afile = output.getFileName()) != null) {
					// FileOutputStream creates or truncates the file and throws if it cannot be
					// opened, before ownsStream is set.
					FileOutputStream fos = new FileOutputStream(afile);
					os = new BufferedOutputStream(fos);
					ownsStream = true;	// Yes, we own a FileOutputStream.
				} else {
					// Standard output is shared, so ownsStream stays false and it is never closed
					// here.
					os = System.out;
				}
			}
			
			// Throws UnsupportedEncodingException if the encoding name is unknown to the platform;
			// a stream opened from the file name is closed first.
			try {
				w = new OutputStreamWriter(os, encoding);
			} catch(UnsupportedEncodingException e) {
				if(ownsStream) {
					os.close();
				}
				throw e;
			}
		}

		// Output is buffered, so nothing may reach the destination until flushAndClose or close.
		writer = new PrintWriter(new BufferedWriter(w));

	}

	/**
	 * Flushes the output, closes it if we own its stream, and forgets the
	 * writer.
	 */
	public void flushAndClose() throws Exception
	{
		// Must follow a successful open, as writer is dereferenced without a null check; flushing
		// first pushes the buffers to a destination we do not close.
		writer.flush();

		if(ownsStream) {
			writer.close();
		}
		// Cleared so a later close does not close the stream again.
		writer = null;
	}

	// The event handlers below do nothing here.

	public void characters(String s, FoContext fc)
		throws Exception
	{
	}
	public void startRoot(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endRoot(FoContext fc)
		throws Exception
	{
	}
	public void startDeclarations(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endDeclarations(FoContext fc)
		throws Exception
	{
	}
	public void startColorProfile(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endColorProfile(FoContext fc)
		throws Exception
	{
	}
	public void startPageSequence(com.obdelio.fo.objects.PageSequence fo,
		Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endPageSequence(FoContext fc)
		throws Exception
	{
	}
	public void startLayoutMasterSet(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endLayoutMasterSet(FoContext fc)
		throws Exception
	{
	}
	public void startPageSequenceMaster(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endPageSequenceMaster(FoContext fc)
		throws Exception
	{
	}
	public void startSinglePageMasterReference(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endSinglePageMasterReference(FoContext fc)
		throws Exception
	{
	}
	public void startRepeatablePageMasterReference(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endRepeatablePageMasterReference(FoContext fc)
		throws Exception
	{
	}
	public void startRepeatablePageMasterAlternatives(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endRepeatablePageMasterAlternatives(FoContext fc)
		throws Exception
	{
	}
	public void startConditionalPageMasterReference(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endConditionalPageMasterReference(FoContext fc)
		throws Exception
	{
	}
	public void startSimplePageMaster(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endSimplePageMaster(FoContext fc)
		throws Exception
	{
	}
	public void startRegionBody(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endRegionBody(FoContext fc)
		throws Exception
	{
	}
	public void startRegionBefore(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endRegionBefore(FoContext fc)
		throws Exception
	{
	}
	public void startRegionAfter(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endRegionAfter(FoContext fc)
		throws Exception
	{
	}
	public void startRegionStart(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endRegionStart(FoContext fc)
		throws Exception
	{
	}
	public void startRegionEnd(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endRegionEnd(FoContext fc)
		throws Exception
	{
	}
	public void startFlow(com.obdelio.fo.objects.Flow spec, Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endFlow(FoContext fc)
		throws Exception
	{
	}
	public void startStaticContent(com.obdelio.fo.objects.Flow spec,
		Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endStaticContent(FoContext fc)
		throws Exception
	{
	}
	public void startTitle(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTitle(FoContext fc)
		throws Exception
	{
	}
	public void startBlock(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endBlock(FoContext fc)
		throws Exception
	{
	}
	public void startBlockContainer(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endBlockContainer(FoContext fc)
		throws Exception
	{
	}
	public void startBidiOverride(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endBidiOverride(FoContext fc)
		throws Exception
	{
	}
	public void startCharacter(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endCharacter(FoContext fc)
		throws Exception
	{
	}
	public void startInitialPropertySet(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endInitialPropertySet(FoContext fc)
		throws Exception
	{
	}
	public void startExternalGraphic(PropertyPair pair,
		Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endExternalGraphic(FoContext fc)
		throws Exception
	{
	}
	public void startInstreamForeignObject(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endInstreamForeignObject(FoContext fc)
		throws Exception
	{
	}
	public void startInline(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endInline(FoContext fc)
		throws Exception
	{
	}
	public void startInlineContainer(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endInlineContainer(FoContext fc)
		throws Exception
	{
	}
	public void startLeader(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endLeader(FoContext fc)
		throws Exception
	{
	}
	public void startPageNumber(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endPageNumber(FoContext fc)
		throws Exception
	{
	}
	public void startPageNumberCitation(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endPageNumberCitation(FoContext fc)
		throws Exception
	{
	}
	public void startTableAndCaption(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTableAndCaption(FoContext fc)
		throws Exception
	{
	}
	public void startTable(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTable(FoContext fc)
		throws Exception
	{
	}
	public void startTableColumn(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTableColumn(FoContext fc)
		throws Exception
	{
	}
	public void startTableCaption(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTableCaption(FoContext fc)
		throws Exception
	{
	}
	public void startTableHeader(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTableHeader(FoContext fc)
		throws Exception
	{
	}
	public void startTableFooter(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTableFooter(FoContext fc)
		throws Exception
	{
	}
	public void startTableBody(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTableBody(FoContext fc)
		throws Exception
	{
	}
	public void startTableRow(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTableRow(FoContext fc)
		throws Exception
	{
	}
	public void startTableCell(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endTableCell(FoContext fc)
		throws Exception
	{
	}
	public void startListBlock(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endListBlock(FoContext fc)
		throws Exception
	{
	}
	public void startListItem(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endListItem(FoContext fc)
		throws Exception
	{
	}
	public void startListItemBody(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endListItemBody(FoContext fc)
		throws Exception
	{
	}
	public void startListItemLabel(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endListItemLabel(FoContext fc)
		throws Exception
	{
	}
	public void startBasicLink(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endBasicLink(FoContext fc)
		throws Exception
	{
	}
	public void startMultiSwitch(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endMultiSwitch(FoContext fc)
		throws Exception
	{
	}
	public void startMultiCase(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endMultiCase(FoContext fc)
		throws Exception
	{
	}
	public void startMultiToggle(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endMultiToggle(FoContext fc)
		throws Exception
	{
	}
	public void startMultiProperties(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endMultiProperties(FoContext fc)
		throws Exception
	{
	}
	public void startMultiPropertySet(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endMultiPropertySet(FoContext fc)
		throws Exception
	{
	}
	public void startFloat(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endFloat(FoContext fc)
		throws Exception
	{
	}
	public void startFootnote(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endFootnote(FoContext fc)
		throws Exception
	{
	}
	public void startFootnoteBody(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endFootnoteBody(FoContext fc)
		throws Exception
	{
	}
	public void startWrapper(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endWrapper(FoContext fc)
		throws Exception
	{
	}
	public void startMarker(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endMarker(FoContext fc)
		throws Exception
	{
	}
	public void startRetrieveMarker(Operand[] ops, FoContext fc)
		throws Exception
	{
	}
	public void endRetrieveMarker(FoContext fc)
		throws Exception
	{
	}

	protected void reportError(String message)
		throws Exception
	{
		// With the default handler this throws, so callers of reportError stop at the first error.
		errorHandler.error(new Exception(message));
	}

	protected void reportWarning(String message)
		throws Exception
	{
		// With the default handler this only prints the message to standard error and processing
		// goes on.
		errorHandler.warning(new Exception(message));
	}

	public void error(Exception e)
		throws Exception
	{ 
		// Rethrowing makes any reported error abort the conversion.
		throw e;
	}

	public void warning(Exception e)
		throws Exception
	{ 
		System.err.println("warning: " + e.getMessage());
	}
}
