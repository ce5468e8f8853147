package com.obdelio.fo.converter;

/**
 * Subclasses report the property and element names they handle, then convert a property against
 * its inherited value using an ImageScale.
 */
public abstract class AbstractFoConverter  {

    /**
     * @return A String array of property names.
     */
    public abstract String[] getPropertyNames();

    /**
     * @return A String array of element names.
     */
    public abstract String[] getElementNames();

    /**
     * Performs the conversion.
     *
     * @param property
     * @param inherited
     * @param scale
     * @throws Exception
     */
    public abstract void convert(PropertyPair property, PropertyPair inherited, ImageScale scale) throws Exception; 

}
