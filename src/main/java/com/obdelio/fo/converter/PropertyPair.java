/*
 * Holds a named string value with two integer ranks, priority and weight; the converter hands one
 * to its startExternalGraphic handler.
 */
package com.obdelio.fo.converter;

public class PropertyPair{
    
    public String name;
    public String value;
    
    public int priority;
    
    public int weight;

    /**
     * Sets both priority and weight to 0.
     */
    public PropertyPair( String name, String value){
	this(name, value, 0, 0);
    }

    public PropertyPair( String name,
                     String value,
		     int priority,
		     int weight){
	this.name = name;
	this.value = value;
	
	this.priority = priority;
	this.weight = weight;
    }
}
