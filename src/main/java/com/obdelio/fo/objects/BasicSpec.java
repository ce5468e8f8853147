package com.obdelio.fo.objects;

/**
 * The formatting object a context node stands for.
 */
public class BasicSpec
{
}
