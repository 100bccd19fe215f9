package mivinix.ui;

import java.awt.Panel;

/**
 * AWT list of rows in titled columns, the counterpart of JMultiColumnList for the owners that
 * MultiColumnListOwner describes; the client shows none.
 */
public class MultiColumnList extends Panel
{
}
