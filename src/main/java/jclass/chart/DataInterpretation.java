/*
 * Turns a Chartable source into the data of a ChartDataView: getData picks a concrete subclass by
 * the source's interpretation code and loads it. Later edits reach the subclass through per-cell
 * hooks. Whole-column changes are built here from those hooks by visiting every row the data
 * source reports. Name and label updates copy values from view.dataSource into the view.
 */
package jclass.chart;

import java.io.Serializable;
import java.util.Vector;

abstract class
DataInterpretation
    implements Serializable
{

static DataInterpretation
getData(ChartDataView view, 
        Chartable data)
{
  DataInterpretation ret;
  
  // Code 0 selects the array form and code 1 the general form; any other code throws before any
  // data is loaded.
  switch(data.getDataInterpretation()) {
  case 0:
		ret = new ArrayDataInterpretation(view);
		break;

  case 1:
		ret = new GeneralDataInterpretation(view);
		break;
  
  default:
		throw new RuntimeException(JCChartBundle.string("jclass.chart.Key139"));
  }
  
  // Loading happens here, so the returned object already holds the source's data.
  ret.loadData(data);
	return ret;
}

ChartDataView 	view = null;

DataInterpretation(ChartDataView view)
{
	this.view = view;
}

abstract void
loadData(Chartable data);

abstract boolean
editPoint(int series, int point, double value);

abstract	void
changeValue(int row, int col);

abstract	void
addValue(int row, int col);

abstract	void
addColValues(int row, int col, int numCols);

abstract	void
removeValue(int row, int col);

abstract	void
changeRow(int row, int index);

abstract	void
addRow(int row, int count);
	
abstract	void
removeRow(int row, int count);

void
changeColumn(int row, int col)
{			
	// A column change is applied cell by cell, once for each of the data source's rows; with zero
	// rows nothing happens.
	int numRows = view.dataSource.getNumRows();
	
	for (int i = 0; i < numRows; i++)
		changeValue(i, col);
}

void
addColumn(int row, int col)
{
	int numRows = view.dataSource.getNumRows();
	
	for (int i = 0; i < numRows; i++)
		addValue(i, col);
}

void
appendColumns(int row, int col, int count)
{
	int numRows = view.dataSource.getNumRows();
	
	for (int i = 0; i < numRows; i++)	
		addColValues(i, col, count);
}

void
removeColumn(int row, int col)
{
	int numRows = view.dataSource.getNumRows();
	
	for (int i = 0; i < numRows; i++)
		removeValue(i, col);
}

void
changePointLabel(int row, int pt)
{			
	String	labels[] = view.dataSource.getPointLabels();
	
	// A pt of -1 replaces the whole label list. Any other index replaces just that label, so it
	// must be valid both in the source labels and in view.pointLabels, and the view is then marked
	// changed at level 2.
	if (pt == -1)
		view.setPointLabels(labels);
	else {	
		view.pointLabels.setElementAt(pt, labels[pt]);	
		view.setChanged(true, 2);
	}
}

abstract void
changeSeriesName(int row, int series);

abstract void
changeSeriesLabel(int row, int series);

void
changePointLabels()
{
	changePointLabel(0, -1);		// change all
}

void 
changeSeriesNames()
{
	// Series i takes name i from the data source, for each series the view holds.
	for (int i = 0; i < view.getNumSeries(); i++)
		view.getSeries(i).setName(view.dataSource.getSeriesName(i));
}

void 
changeSeriesLabels()
{
	for (int i = 0; i < view.getNumSeries(); i++)
		view.getSeries(i).setLabel(view.dataSource.getSeriesLabel(i));
}

void
changeName()
{	
	view.setName(view.dataSource.getName());
}

abstract	void reset(int row, int col);		// data has changed

double[] getX(int row)
{
	// The array forms are built from the vector forms by the view's conversion.
	return view.toDoubleArray(getXVector(row));
}

double[] getY(int row)
{
	return view.toDoubleArray(getYVector(row));
}


abstract Vector 	getXVector(int row);
abstract Vector 	getYVector(int row);
abstract double getX(int row, int col);
abstract double getY(int row, int col);

}
