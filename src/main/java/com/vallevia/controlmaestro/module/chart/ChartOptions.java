/*
 * Holds chart display settings fixed at construction: font, label type code, legend orientation,
 * whether graph setup is allowed, and the names of the given stations rather than the Station
 * objects.
 */
package com.vallevia.controlmaestro.module.chart;

import com.vallevia.controlmaestro.studio.type.Station;

import java.awt.Font;

public class ChartOptions {
    private final Font font;
    private final int labelType;
    private final boolean verticalLegend;
    private final String[] stationNames;
    private final boolean setGraphSetupAllowed;

    public ChartOptions(Font font, int labelType, boolean verticalLegend, Station[] stations, boolean setGraphSetupAllowed) {
        this.font = font;
        this.labelType = labelType;
        this.verticalLegend = verticalLegend;
        // A null stations array gives an empty name array, never null, so getStationNames needs no
        // null check; a null element still throws NullPointerException.
        int nStations = 0;
        if (stations != null) {
            nStations = stations.length;
        }
        this.stationNames = new String[nStations];
        for (int i = 0; i < nStations; i++) {
            this.stationNames[i] = stations[i].getName();
        }
        this.setGraphSetupAllowed = setGraphSetupAllowed;
    }

    public Font getFont() {
        return font;
    }

    public int getLabelType() {
        return labelType;
    }

    public boolean hasVerticalLegend() {
        return verticalLegend;
    }

    public String[] getStationNames() {
        return stationNames;
    }

    public boolean isSetGraphSetupAllowed() {
        return setGraphSetupAllowed;
    }
}
