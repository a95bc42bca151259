-- Usage statistics: one row per counted screen (the app only updates these rows) and the
-- screen's users of the day.
CREATE DATABASE fxhour_usage;
USE fxhour_usage;
CREATE TABLE daily_usage (id VARCHAR(32) PRIMARY KEY, num INT NOT NULL DEFAULT 0, date DATETIME NOT NULL);
INSERT INTO daily_usage (id, date) VALUES
  ('calendar', NOW()), ('news', NOW()), ('rates', NOW()), ('correlation', NOW()), ('forex_activity', NOW());
CREATE TABLE calendar_daily_users (id VARCHAR(64), date DATETIME);
CREATE TABLE news_daily_users (id VARCHAR(64), date DATETIME);
CREATE TABLE rates_daily_users (id VARCHAR(64), date DATETIME);
CREATE TABLE correlation_daily_users (id VARCHAR(64), date DATETIME);
CREATE TABLE chart_daily_users (id VARCHAR(64), date DATETIME);

-- Trading signals of the last 30 days; times are UTC strings yyyy-MM-ddTHH:mm:ss.SSSZ ('' = not yet).
CREATE DATABASE fxhour_signals;
USE fxhour_signals;
CREATE TABLE signals_30m (
  id INT AUTO_INCREMENT PRIMARY KEY,
  date VARCHAR(24) NOT NULL,
  open_time VARCHAR(24) NOT NULL DEFAULT '',
  close_time VARCHAR(24) NOT NULL DEFAULT '',
  pair VARCHAR(20) NOT NULL,
  section VARCHAR(16) NOT NULL DEFAULT '',
  type VARCHAR(4) NOT NULL,
  entry DOUBLE NOT NULL,
  profit DOUBLE NOT NULL,
  stoploss DOUBLE NOT NULL,
  status VARCHAR(12) NOT NULL
);
