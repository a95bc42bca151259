-- Sample signals for the start, dated back from the moment they are loaded.
USE fxhour_signals;
INSERT INTO signals_30m (date, open_time, close_time, pair, section, type, entry, profit, stoploss, status)
SELECT DATE_FORMAT(UTC_TIMESTAMP() - INTERVAL d MINUTE, '%Y-%m-%dT%H:%i:%s.000Z'),
       IF(o IS NULL, '', DATE_FORMAT(UTC_TIMESTAMP() - INTERVAL o MINUTE, '%Y-%m-%dT%H:%i:%s.000Z')),
       IF(c IS NULL, '', DATE_FORMAT(UTC_TIMESTAMP() - INTERVAL c MINUTE, '%Y-%m-%dT%H:%i:%s.000Z')),
       pair, section, type, entry, profit, stoploss, status
FROM (SELECT 45 d, NULL o, NULL c, 'EURUSD' pair, 'forex' section, 'BUY' type, 1.0845 entry, 1.0905 profit, 1.0805 stoploss, 'ACTIVE' status
  UNION ALL SELECT 180, 150, NULL, 'USDJPY', 'forex', 'SELL', 149.80, 148.90, 150.40, 'ACTIVE'
  UNION ALL SELECT 300, 280, NULL, 'XAUUSD', 'commodity', 'BUY', 2025.5, 2045.0, 2012.0, 'ACTIVE'
  UNION ALL SELECT 1500, 1460, 900, 'GBPUSD', 'forex', 'BUY', 1.2650, 1.2720, 1.2600, 'SUCCESSFUL'
  UNION ALL SELECT 4400, 4380, 3900, 'AUDUSD', 'forex', 'SELL', 0.6650, 0.6590, 0.6690, 'FAILED'
  UNION ALL SELECT 8700, 8650, 7200, 'EURJPY', 'forex', 'SELL', 162.80, 161.90, 163.40, 'SUCCESSFUL'
  UNION ALL SELECT 20000, 19950, 18000, 'USDCAD', 'forex', 'BUY', 1.3490, 1.3560, 1.3440, 'SUCCESSFUL') s;
