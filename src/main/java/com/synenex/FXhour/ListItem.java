/*
 * Holds one row's pair name, price and carat text as public strings.
 */
package com.synenex.FXhour;

public class ListItem{
    public String pairs;
    public String prices;
    public String carat;
}
