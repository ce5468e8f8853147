package com.obdelio.fo.objects;

/**
 * An fo:flow or fo:static-content, handed to the converter's startFlow and startStaticContent
 * events.
 */
public class Flow
{
}
