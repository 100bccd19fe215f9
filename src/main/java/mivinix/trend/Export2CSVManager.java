/*
 * Exports the data of a set of trend tag sources to a UTF-8 CSV file on a background thread, with
 * a progress dialog whose cancel button stops the work. A caller builds the manager from the trend
 * configuration, then calls setDataSourceArray, which asks for a file name and starts the thread.
 * run loads each source's cached data over the trend's time range, builds the column title row and
 * writes the file. By default each series gets its own date, time and value columns. With
 * oneDateTimeColumn set, buildColumns first merges every series onto one shared timestamp list, so
 * one date and time pair serves all values. The volatile doExport flag, shared with the event
 * thread, is checked in the loops, and sleep(1) calls let an interrupt take effect.
 */
package mivinix.trend;

import com.vallevia.tools.Tools;

import java.awt.FileDialog;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

import javax.swing.JOptionPane;

import mivinix.ui.ProgressBarDialog;
import mivinix.util.ResourceHandler;

/**
 * Being a Thread, an instance can be started only once, so each manager performs a single export;
 * setDataSourceArray is what starts it.
 */
public class Export2CSVManager extends Thread implements ActionListener {

  /**
   * When true, run merges all series onto one shared date and time pair via buildColumns;
   * otherwise each series keeps its own three columns.
   */
  protected boolean oneDateTimeColumn = false;
  protected String columnSeparator;

  protected long trendStartTime; // Chart start time
  /**
   * Clamped to the current time in run before data is loaded, so the end row written to the file
   * is never later than the export.
   */
  protected long trendEndTime; // Chart end time
  protected TrendCfg trendCfg;

  /**
   * Header row of column names ending with the line separator; one of the build*Titles methods
   * must fill it before writeToCSVFile writes it verbatim.
   */
  protected String columnTitle = "";
  protected String dateTitle = "";
  protected String timeTitle = "";
  protected String trendTitle = "";
  protected String trendTitleLabel = "Trend title";
  protected String saveToCSVTitle = "";
  protected String savingLabel = "Saving";

  protected String trendStartTimeLabel = "";
  protected String trendEndTimeLabel = "";

  /**
   * Created in run or in the protected constructor and disposed in run's finally block; both
   * writers update it, so it must exist before they are called.
   */
  private ProgressBarDialog progressBarDlg;

  protected TagDataSource[] dataSourceArray;
  protected String filename;
  protected Frame parentFrame;
  /**
   * Cleared by interrupt from the event thread and read by the export thread; volatile makes the
   * change visible to the loops without locking.
   */
  protected volatile boolean doExport = true;

  public Export2CSVManager(
      TrendCfg trendCfg,
      Frame frame,
      ResourceHandler allRh,
      ResourceHandler trendRh
      ) {
    super("Export2CSVManager");
    setPriority(Thread.MIN_PRIORITY);
    parentFrame = frame;
    // Start and end are copied once here, so later changes to the trend settings do not affect
    // this export.
    trendStartTime = trendCfg.getTimeSettings().getStartTimestamp();
    trendEndTime = trendCfg.getTimeSettings().getEndTimestamp();
    trendTitle = trendCfg.getTrendTitle();
    this.trendCfg = trendCfg;

    // All resources
    dateTitle = allRh.getResourceString("DATE_STR");
    timeTitle = allRh.getResourceString("TIME_STR");

    // Trend resources
    trendTitleLabel = trendRh.getResourceString("TREND_TITLE");
    saveToCSVTitle = trendRh.getResourceString("SAVE_TO_CSV_FILE");
    savingLabel = allRh.getResourceString("SAVING");

    trendStartTimeLabel = trendRh.getResourceString("TREND_START_TIME");
    trendEndTimeLabel = trendRh.getResourceString("TREND_END_TIME");

    // End resources

    columnSeparator = Tools.getFieldSeparator();
  }

  protected Export2CSVManager() {
    super("Export2CSVManager");
    setPriority(Thread.MIN_PRIORITY);
    // Uses a fresh Frame as parent and shows the progress dialog at once, with cancel wired to
    // actionPerformed; no trend configuration or resources are loaded.
    parentFrame = new java.awt.Frame();
    progressBarDlg = new ProgressBarDialog(parentFrame, "Export to CSV", "Save", true);
    progressBarDlg.setVisible(true);
    progressBarDlg.addActionListener(this); // Handle cancel button
  }

  public void setDataSourceArray(TagDataSource[] dataSourceArray) {
    SecurityManager smgr = System.getSecurityManager();
    try {
      // The file dialog runs on the calling thread before the export thread exists; a cancelled
      // dialog gives null and the thread is never started.
      filename = getFilename();
      if (filename == null) {
        return;
      }
      // With a security manager installed, checkWrite throws SecurityException if writing is
      // refused; it is not caught here, so start is then skipped.
      if (smgr != null) {
        smgr.checkWrite(filename);
      }
      this.dataSourceArray = dataSourceArray;
    } catch (IOException ioe) {
    }
    // start may be called only once per instance; a second call throws
    // IllegalThreadStateException.
    start();
  }

  public void run() {
    try {
      // One times and one values Vector per source, index-aligned with dataSourceArray.
      Vector[] times = new Vector[dataSourceArray.length];
      Vector[] values = new Vector[dataSourceArray.length];
      TagDataCache tagDataCache = null;

      // The dialog is created on the export thread, and its cancel button routes through
      // actionPerformed to interrupt.
      progressBarDlg = new ProgressBarDialog(parentFrame, saveToCSVTitle, savingLabel, true);
      progressBarDlg.setVisible(true);
      progressBarDlg.addActionListener(this); // Handle cancel button

      long currentTime = System.currentTimeMillis();
      if (trendEndTime > currentTime) {
        trendEndTime = currentTime;
      }
      for (int i = 0; i < dataSourceArray.length && doExport; i++) {
        // sleep(1) throws InterruptedException once interrupt has been called, giving a cancel a
        // point to take effect between loads.
        sleep(1);
        // Loading covers 0–33%: with 3 sources the bar shows 0, 11 and 22 before each load.
        progressBarDlg.setPercent(i * 33 / dataSourceArray.length);

        // Works on a copy of the cache, filled for the trend range, then read out as parallel time
        // and value vectors.
        tagDataCache = dataSourceArray[i].getDataCacheCopy();
        tagDataCache.getData(trendStartTime, trendEndTime);

        times[i] = new Vector();
        values[i] = new Vector();
        tagDataCache.getVectors(times[i], values[i]);
      } // for
      // A cancel during the loading ends the export here: the series not loaded are null, so nothing is written.
      if (!doExport) {
        throw new InterruptedException();
      }
      // buildColumns extends times[0] with every timestamp of the other series, so times[0] then
      // serves as the single time column.
      if (oneDateTimeColumn) {
        buildOneDateTimeColumnTitles(values.length);
        buildColumns(times, values);
        writeToCSVFile(filename, times[0], values);
      } else {
        buildColumnTitles(values.length);
        writeToCSVFile(filename, times, values);
      }
    }
    catch (ArrayIndexOutOfBoundsException e) {
      // Reached, for example, with an empty source array in the merged layout, where buildColumns
      // reads times[0]; the export ends without a message.
      return;
    }
    catch (InterruptedException e) {
      // Cancel path: sleep or the explicit throws end the export quietly.
      return;
    }
    catch (IOException ioe) {
      // File errors are shown in an error dialog titled with the save title.
      JOptionPane.showMessageDialog(parentFrame, ioe.getMessage(), saveToCSVTitle, JOptionPane.ERROR_MESSAGE);
      return;
    }
    finally {
      // Hides and releases the progress dialog after a normal end, a cancel or a handled error.
      progressBarDlg.setVisible(false);
      progressBarDlg.dispose();
    }
  }

  public String getFilename() throws IOException {
    // Modal save dialog; getDirectory returns null when the user cancels.
    FileDialog dialog = new FileDialog(parentFrame, saveToCSVTitle, FileDialog.SAVE);
    dialog.setVisible(true);
    String dir = dialog.getDirectory();
    if (dir == null) {
      return null;
    }
    String fileName = dialog.getFile();
    // Case-insensitive check: "data" becomes "data.csv" while "DATA.CSV" is kept as is.
    if (!fileName.toLowerCase().endsWith(".csv")) {
      fileName = fileName.concat(".csv");
    }
    return dir + fileName;
  }

  // Build column titles for one DateTime column
  protected void buildOneDateTimeColumnTitles(int nColumn) {
    // Labels come from trendCfg by position j, so column j must match the j-th configured tag; two
    // tags give Date, Time, label0, label1 joined by the separator.
    columnTitle = dateTitle + columnSeparator + timeTitle;
    for (int j = 0; j < nColumn; j++) {
      columnTitle = columnTitle + columnSeparator + trendCfg.getYAxisLabelWithUnit(j);
    } // for
    columnTitle = columnTitle + System.getProperty("line.separator");
  }

  // Build column titles for three columns per tag: Date, Time and Tag value
  protected void buildColumnTitles(int nColumn) {
    // With no sources the title keeps its previous value, empty by default.
    if (nColumn <= 0) {
      return;
    }
    // Each source repeats the date and time titles before its own label, matching the three
    // columns per series written by the per-series writeToCSVFile.
    columnTitle = dateTitle + columnSeparator + timeTitle + columnSeparator
        + getColumnLabel(dataSourceArray[0]);
    for (int j = 1; j < nColumn; j++) {
      columnTitle =
          columnTitle + columnSeparator + dateTitle + columnSeparator + timeTitle + columnSeparator
              + getColumnLabel(dataSourceArray[j]);
    } // for
    columnTitle = columnTitle + System.getProperty("line.separator");
  }

  private String getColumnLabel(TagDataSource source) {
    for (int i = 0; i < trendCfg.getNumOfTags(); i++) {
      // Matches the property by object identity (==), not equals, and returns that tag's axis
      // label with unit.
      if (trendCfg.getPropertyReference(i) == source._Profile.getProperty()) {
        return trendCfg.getYAxisLabelWithUnit(i);
      }
    }
    // Should not happen
    return source._Profile.getProperty().getName();
  }

  protected void writeToCSVFile(String filename, Vector[] times, Vector[] values)
      throws IOException, InterruptedException {
    // Always UTF-8 regardless of the platform encoding; an existing file is overwritten.
    BufferedWriter fileWriter =
        new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filename), "UTF-8"));
    // Short date format and default time format, both in the default locale.
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    DateFormat timeFormat = DateFormat.getTimeInstance();
    String line = "";
    // Three header rows precede the column titles: trend title, start and end, the last two with
    // date and time in separate fields.
    line = trendTitleLabel + columnSeparator + trendTitle;
    line = line + System.getProperty("line.separator");
    fileWriter.write(line);
    Date date = new Date(trendStartTime);
    line = trendStartTimeLabel + columnSeparator +
        dateFormat.format(date) + columnSeparator + timeFormat.format(date);
    line = line + System.getProperty("line.separator");
    fileWriter.write(line);
    date = new Date(trendEndTime);
    line = trendEndTimeLabel + columnSeparator +
        dateFormat.format(date) + columnSeparator + timeFormat.format(date);
    line = line + System.getProperty("line.separator");
    fileWriter.write(line);
    fileWriter.write(columnTitle);
    try {
      long lTime;
      // Per series, the time of the last element kept so far while scanning backwards.
      long[] lTimeOld = new long[times.length];
      String lineSeparator = System.getProperty("line.separator");

      for (int i = 0; i < times.length && doExport; i++) {
        int jMax = times[i].size();
        lTimeOld[i] = Long.MAX_VALUE;
        // Scanning from the end removes each element whose time is not strictly below the next
        // kept one, so times [1,3,2,3] become [1,2,3]; values are removed at the same index, so
        // both vectors must have the same length.
        for (int j = jMax - 1; j > -1 && doExport; j--) {
          Double time = (Double) times[i].elementAt(j);
          // Null times stay in place and do not change the reference time.
          if (time != null) {
            lTime = time.longValue();
            if (lTime >= lTimeOld[i]) {
              times[i].removeElementAt(j);
              values[i].removeElementAt(j);
            } else {
              lTimeOld[i] = lTime;
            }
          } // time!=null
        } // for(int j
      } // for(int i = 0; i < times.length; i++)

      int nLines = 0;
      // Find maximum number of lines between all series
      for (int i = 0; i < times.length; i++) {
        if (times[i].size() > nLines) {
          nLines = times[i].size();
        }
      }
      for (int j = 0; j < nLines && doExport; j++) {
        // Writing covers 33–100%: with 100 rows, row 50 shows 33 + 50*67/100 = 66.
        progressBarDlg.setPercent(33 + j * 67 / nLines);
        line = "";
        for (int i = 0; i < times.length && doExport; i++) {
          if (i > 0) line = line + columnSeparator; // Add separator between series
          // The guard uses values[i].size(), which equals times[i].size() as long as both vectors
          // started with the same length.
          if (j < values[i].size()) {
            Double value;
            Double time = null;
            time = (Double) times[i].elementAt(j);
            // A null time writes no fields for this series, leaving only the separator between
            // series.
            if (time != null) {
              date = new Date(time.longValue());
              line = line + dateFormat.format(date);
              line = line + columnSeparator + timeFormat.format(date);
              value = (Double) values[i].elementAt(j);
              if (value == null) {
                // A null value is written as the literal text null.
                line = line + columnSeparator + "null";
              } else {
                line = line + columnSeparator + value.toString();
              }
            }
          }
          else {
            // Together with the separator between series this leaves three empty fields, keeping
            // later series in their columns.
            line = line + columnSeparator; // Empty date for end of series
            line = line + columnSeparator; // Empty time for end of series
          }
        } // for(int i...
        line = line + lineSeparator;
        fileWriter.write(line);
      } // for(int j...
    }
    finally {
      // Closing in finally releases the file on cancel or error too; rows written so far stay in
      // the file.
      fileWriter.close();
    }
  }

  // Export method for tag series with same timestamps for all tags
  protected void writeToCSVFile(String filename, Vector times, Vector[] values)
      throws IOException, InterruptedException {
    // Same header rows as the per-series writer, then one row per shared timestamp.
    BufferedWriter fileWriter =
        new BufferedWriter(new OutputStreamWriter(new FileOutputStream(filename), "UTF-8"));
    DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
    DateFormat timeFormat = DateFormat.getTimeInstance();
    String line = "";
    line = trendTitleLabel + columnSeparator + trendTitle;
    line = line + System.getProperty("line.separator");
    fileWriter.write(line);
    Date date = new Date(trendStartTime);
    line = trendStartTimeLabel + columnSeparator +
        dateFormat.format(date) + columnSeparator + timeFormat.format(date);
    line = line + System.getProperty("line.separator");
    fileWriter.write(line);
    date = new Date(trendEndTime);
    line = trendEndTimeLabel + columnSeparator +
        dateFormat.format(date) + columnSeparator + timeFormat.format(date);
    line = line + System.getProperty("line.separator");
    fileWriter.write(line);
    fileWriter.write(columnTitle);
    int size = times.size();
    try {
      String lineSeparator = System.getProperty("line.separator");

      // With no timestamps the body never runs, so the progress division by size is never reached.
      for (int i = 0; i < size; i++) {
        // No doExport check in this loop; sleep(1) throws InterruptedException after a cancel, and
        // the finally block closes the file.
        sleep(1);
        // Writing covers 67–100%: with 10 rows, row 5 shows 67 + 5*33/10 = 83.
        progressBarDlg.setPercent(67 + i * 33 / size);
        line = "";
        Double time = (Double) times.elementAt(i);
        // A null timestamp leaves the row without date and time fields, so its values start at the
        // first separator.
        if (time != null) {
          date = new Date(time.longValue());
          line = "" + dateFormat.format(date);
          line = line + columnSeparator + timeFormat.format(date);
        }
        for (int j = 0; j < values.length; j++) {
          Double value;
          // A series shorter than the time list gets empty fields at the end of the row.
          if (i < values[j].size()) {
            value = (Double) values[j].elementAt(i);
          } else {
            value = null;
          } // at line end
          if (value != null) {
            line = line + columnSeparator + value.toString();
          } else {
            // Null or missing values become empty fields, while the per-series writer writes null.
            line = line + columnSeparator;
          }
        } // values loop
        line = line + lineSeparator;
        fileWriter.write(line);
      } // times loop
    }
    finally {
      fileWriter.close();
    }
  }

  // Merge all series onto a common set of timestamps
  protected Vector buildColumns(Vector<Double>[] times, Vector<Double>[] values) throws InterruptedException {
    // Working copy of the first series' times that grows into the union of all timestamps; each
    // times vector is expected in ascending order.
    Vector<Object> timeStamps = (Vector) times[0].clone(); // master timestamps
    // Progress denominator: the first series once and every other series twice, since each is
    // walked once to collect new timestamps and once to align to the merged list.
    int nCounts = times[0].size();
    for (int i = 1; i < times.length; i++) {
      nCounts = nCounts + times[i].size() * 2;
    }

    // Process all time/value vectors but first one
    // Then value Vectors will have null for undefined timestamp
    int index; // Start index in array to find insertion point
    int counts = 0;
    double timeStamp;
    int size, size2;
    double jTimeStamp;
    // Per earlier series, the search start passed to insertValueAtTime; that method returns the
    // index it was given, so entries stay 0 and searches begin at the front.
    int[] indexArray = new int[times.length];
    for (int i = 1; i < times.length && doExport; i++) {
      index = 0;
      indexArray[i] = 0;
      for (int j = 0; j < times[i].size() && doExport; j++) {
        sleep(1);
        progressBarDlg.setPercent(34 + (j + counts) * 33 / nCounts);
        Object timesAtj = times[i].elementAt(j);
        timeStamp = ((Double) timesAtj).doubleValue();
        // contains compares Double values with equals, so only timestamps not yet present are
        // inserted.
        if (!timeStamps.contains(timesAtj)) { // add new time slot
          // index carries the last insertion point forward, which works because times[i] is
          // ascending, so later timestamps never go before it.
          index = insertElementAtTime(timeStamps, timesAtj, timeStamp, index);
          // Add null element in other lines
          for (int i1 = 0; i1 < i; i1++) {
            indexArray[i1] = insertValueAtTime(values[i1], times[i1], timeStamp, indexArray[i1]);
          }
        }
      } // next element j
      counts = counts + times[i].size();
      index = 0;
      size = timeStamps.size();
      size2 = times[i].size(); // anything with correct range
      // Second pass aligns series i to the merged list: with timeStamps [1,2,3] and times[i]
      // [2,3], 1 is inserted at position 0 with a null value, then 2 and 3 match and index moves
      // to 2 and then 3.
      for (int k = 0; k < size && doExport; k++) {
        sleep(1);
        progressBarDlg.setPercent(34 + (k * size2 / size + counts) * 33 / nCounts);
        timeStamp = ((Double) timeStamps.elementAt(k)).doubleValue();
        for (int j = index; j < times[i].size() && doExport; j++) {
          jTimeStamp = times[i].elementAt(j).doubleValue();
          // Equal time: the value already exists, and the next search starts after it.
          if (jTimeStamp == timeStamp) {
            index = j + 1;
            break;
          } else

          if (jTimeStamp > timeStamp) { // Add null to missing time in timeStamps
            times[i].insertElementAt(new Double(timeStamp), j); // at j position
            values[i].insertElementAt(null, j);
            // Limit next search range to last added element
            index = j + 1;
            break;
          }
        } // for j loop
        // Check if current timeStamp is later than the later added element
        if (times[i].lastElement().doubleValue() < timeStamp) {
          values[i].addElement(null);
        }
      } // for k loop
      counts = counts + times[i].size();
    } // for i times

    // A cancel during merging ends here, and run returns quietly.
    if (!doExport) {
      throw new InterruptedException();
    }

    // Here, all times vector have the same time elements
    // So, first vector is enough
    return timeStamps;
  }

  /**
   * Scans from index to the first time not below timeStamp, inserts the timestamp with a null
   * value there in both vectors, and returns that position so a caller can resume from it.
   */
  protected int insertNullValueAtTime(Vector<Double> values, Vector<Double> times, double timeStamp, int index) {
    int k = index;
    while (k < times.size() && timeStamp > times.elementAt(k).doubleValue()) {
      k++; // find insertion point
    }
    times.insertElementAt(new Double(timeStamp), k);
    values.insertElementAt(null, k);
    return k;
  }

  /**
   * Same scan on the merged list alone; inserting 2 into [1,3] from index 0 stops at position 1
   * and returns 1.
   */
  protected int insertElementAtTime(Vector<Object> times, Object obj, double timeStamp, int index) {
    int k = index;
    while (k < times.size() && timeStamp > ((Double) times.elementAt(k)).doubleValue()) {
      k++; // find insertion point
    }
    times.insertElementAt(obj, k);
    return k;
  }

  /**
   * Variant that always searches from the start and returns nothing.
   */
  protected void insertElementAtTime(Vector<Object> times, Object obj, double timeStamp) {
    int k = 0;
    while (k < times.size() && timeStamp > ((Double) times.elementAt(k)).doubleValue()) {
      k++; // find insertion point
    }
    times.insertElementAt(obj, k);
  }

  /**
   * Inserts the timestamp with a null value at its sorted place, keeping values parallel to times,
   * and returns the given start index rather than the insertion position.
   */
  protected int insertValueAtTime(Vector<Double> values, Vector<Double> times, double timeStamp, int index) {
    int k = index;
    while (k < times.size() && timeStamp > times.elementAt(k).doubleValue()) {
      k++; // find insertion point
    }
    times.insertElementAt(new Double(timeStamp), k);
    values.insertElementAt(null, k);
    return index;
  }

  /**
   * Fired by the progress dialog's cancel button.
   */
  public void actionPerformed(ActionEvent e) {
    interrupt();
  }

  /**
   * Clears doExport before interrupting, so loops that check the flag stop even when the thread is
   * not sleeping.
   */
  public void interrupt() {
    doExport = false;
    super.interrupt();
  }
}
