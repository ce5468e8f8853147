package com.obdelio.fo.objects;

/**
 * An fo:page-sequence, handed to the converter's startPageSequence event.
 */
public class PageSequence
{
}
