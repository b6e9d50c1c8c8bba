/*
 * Labels and shows the nodes of a logistic response. A node that starts a new calendar day gets
 * its month-day as a label, and other nodes get an empty one. Later nodes may be relabeled as
 * today or yesterday. The view's stored year, month and day track the last seen date during this
 * pass and are then reset to now. A failed status posts a LogisticEmptyTask instead.
 */
package unnamed;

import com.mivaro.tejia.client2668033.R;
import com.mivaro.tejia.client2668033.view.WeShopLogisticView;

import java.text.ParseException;
import java.util.Date;

// 显示物流
final class LogisticUpdateTask implements Runnable {

    final LogisticLoadTask owner;
    final LogisticData data;

    LogisticUpdateTask(LogisticLoadTask logisticloadtask, LogisticData logisticdata) {
        owner = logisticloadtask;
        data = logisticdata;
    }

    public final void run() {
        if (data.status.success) {
            for (int i = 0; i < data.info.nodes.size(); i++)
                try {
                    LogisticNode logisticnode = data.info.nodes.get(i);
                    // A node whose time fails to parse keeps its label unchanged, and the loop
                    // goes on to the next node.
                    Date date = WeShopLogisticView.getDateFormat(owner.filter.view).parse(logisticnode.time);
                    // The first node always gets a label and seeds the stored date.
                    if (i == 0) {
                        WeShopLogisticView.setYear(owner.filter.view, date.getYear());
                        WeShopLogisticView.setMonth(owner.filter.view, date.getMonth());
                        WeShopLogisticView.setDay(owner.filter.view, date.getDate());
                        // The label is the text between the first hyphen and the first space, so a
                        // year-month-day time yields month-day.
                        logisticnode.dateLabel = logisticnode.time.substring(logisticnode.time.indexOf("-") + 1, logisticnode.time.indexOf(" "));
                    } else {
                        // Only the year, month and day are compared, so two times on the same day
                        // at different hours count as one day.
                        if (WeShopLogisticView.getYear(owner.filter.view) == date.getYear()
                                && WeShopLogisticView.getMonth(owner.filter.view) == date.getMonth() && WeShopLogisticView.getDay(owner.filter.view) == date.getDate()) {
                            logisticnode.dateLabel = "";
                        } else {
                            WeShopLogisticView.setYear(owner.filter.view, date.getYear());
                            WeShopLogisticView.setMonth(owner.filter.view, date.getMonth());
                            WeShopLogisticView.setDay(owner.filter.view, date.getDate());
                            logisticnode.dateLabel = logisticnode.time.substring(logisticnode.time.indexOf("-") + 1, logisticnode.time.indexOf(" "));
                        }
                        // Only new-day nodes after the first are checked against today and
                        // yesterday.
                        if (!logisticnode.dateLabel.equals("")) {
                            Date date1 = new Date();
                            if (date.getYear() == date1.getYear() && date.getMonth() == date1.getMonth() && date.getDate() == date1.getDate())
                                logisticnode.dateLabel = WeShopLogisticView.getActivity(owner.filter.view).getString(R.string.shoptoday);
                            DateCalendar datecalendar = new DateCalendar(date);
                            datecalendar.addDays(1);
                            // If the node's date plus one day is today, the node lies on the
                            // previous day.
                            if (datecalendar.getYear() == date1.getYear() && datecalendar.getMonth() == date1.getMonth() && datecalendar.getDate() == date1.getDate())
                                logisticnode.dateLabel = WeShopLogisticView.getActivity(owner.filter.view).getString(R.string.shopyesterday);
                        }
                    }
                } catch (ParseException parseexception) {
                    parseexception.printStackTrace();
                }

            // setItems alone does not redraw, hence the explicit notify.
            WeShopLogisticView.getAdapter(owner.filter.view).setItems(data.info.nodes);
            WeShopLogisticView.getAdapter(owner.filter.view).notifyDataSetChanged();
            try {
                if (data.info.nodes.size() > 0) {
                    Date date2 = new Date();
                    WeShopLogisticView.setYear(owner.filter.view, date2.getYear());
                    WeShopLogisticView.setMonth(owner.filter.view, date2.getMonth());
                    WeShopLogisticView.setDay(owner.filter.view, date2.getDate());
                    Date date3 = WeShopLogisticView.getDateFormat(owner.filter.view).parse(data.info.nodes.get(data.info.nodes.size() - 1).time);
                    // Counts whole days and the remaining hours since the last node; a 50-hour gap
                    // gives 2 days and 2 hours.
                    long l = (date2.getTime() - date3.getTime()) / 1000L / 24L / 60L / 60L;
                    long l1 = (date2.getTime() - date3.getTime()) / 1000L / 60L / 60L - l * 24L;
                    // The string's "#" takes the days and "*" takes the hours.
                    WeShopLogisticView.getIntervalText(owner.filter.view).setText(WeShopLogisticView
                            .getActivity(owner.filter.view).getString(R.string.shoplogistic).replace("#", String.valueOf(l)).replace("*", String.valueOf(l1)));
                }
            } catch (ParseException parseexception1) {
                parseexception1.printStackTrace();
            }
        } else {
            WeShopLogisticView.getHandler(owner.filter.view).post(new LogisticEmptyTask(this));
        }
    }
}
