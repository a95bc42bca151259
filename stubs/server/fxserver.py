# Local stand-in for the app's web hosts, in the formats the app parses: one https server that
# answers for every name in hosts.txt from the data files beside it. Feeds get today's dates at
# request time; quotes, prices and coin markets are worked out from the tables per request.
import email.utils, json, os, re, ssl, struct, sys, threading, time, zlib
from datetime import datetime, timedelta, timezone
from http.server import BaseHTTPRequestHandler, ThreadingHTTPServer
from urllib.parse import urlsplit, parse_qs

DIR = os.path.dirname(os.path.abspath(__file__))
FILES = {  # host + path -> data file; .xml files may hold {{...}} date marks (see render)
    'api.example/fxapi/srclinks.xml': 'srclinks.xml',
    'api.example/fxapi/fxhours_notifications.xml': 'fxhours_notifications.xml',
    'api.example/fxapi/fxhourslite.xml': 'fxhourslite.xml',
    'api.example/fxapi/booksandcourses.xml': 'booksandcourses.xml',
    'api.example/fxapi/temp.xml': 'temp_api.xml',
    'config-host.example/fxapi/temp.xml': 'temp_config.xml',
    'config-host.example/fxapi/usage.xml': 'usage.xml',
    'vendor.example/fxapi/temp.xml': 'temp_vendor.xml',
    'nfs.faireconomy.media/ff_calendar_thisweek.xml': 'calendar_week.xml',
    'fxstreet.com/rss/news': 'rss_fxstreet.xml',
    'www.fxempire.com/api/v1/en/articles/rss/forecasts': 'rss_fxempire.xml',
    'cointelegraph.com/rss': 'rss_cointelegraph.xml',
    'www.forexlive.com/feed/centralbank': 'rss_forexlive.xml',
    'rates-feed.example/api/interest_rate.xml': 'interest_rate.xml',
}
FILES['api.coingecko.com/api/v3/coins/categories'] = 'categories.json'
FILES['api.coingecko.com/api/v3/exchanges'] = 'exchanges.json'
for _c in ('gold', 'silver', 'plat', 'pallad', 'oil'):
    FILES['commodity-data.example/api/comdata/%s.json' % _c] = 'comdata_%s.json' % _c

MARK = re.compile(r'\{\{(now|day|week)([+-]\d+)([dhm]) (\w+)\}\}')
FORMATS = {'mdy': lambda t: t.strftime('%m-%d-%Y'), 'dmy': lambda t: t.strftime('%d-%m-%Y'),
           'hm': lambda t: '%d:%02d%s' % (t.hour % 12 or 12, t.minute, 'am' if t.hour < 12 else 'pm'),
           'rfc': email.utils.format_datetime}


def render(text):
    """{{BASE+N UNIT FORMAT}}: BASE now, day (today 00:00) or week (this week's Sunday), all UTC;
    UNIT d, h or m; FORMAT mdy (MM-dd-yyyy), dmy (dd-MM-yyyy), hm (h:mma) or rfc (RFC 822)."""
    now = datetime.now(timezone.utc).replace(second=0, microsecond=0)
    day = now.replace(hour=0, minute=0)
    base = {'now': now, 'day': day, 'week': day - timedelta(days=(day.weekday() + 1) % 7)}
    unit = {'d': 'days', 'h': 'hours', 'm': 'minutes'}
    return MARK.sub(lambda m: FORMATS[m.group(4)](
        base[m.group(1)] + timedelta(**{unit[m.group(3)]: int(m.group(2))})), text)


EVENT = re.compile(r'<event>.*?</event>\n?', re.S)


def by_time(xml):
    """Calendar events in time order, as the week's feed lists them."""
    ev = EVENT.findall(xml)
    when = lambda e: datetime.strptime(re.search('<date>(.*)</date>', e).group(1)
                                       + re.search('<time>(.*)</time>', e).group(1), '%m-%d-%Y%I:%M%p')
    return xml[:xml.find('<event>')] + ''.join(sorted(ev, key=when)) + xml[xml.rfind('</event>') + 9:]


def read(name):
    with open(os.path.join(DIR, name), encoding='utf-8') as f:
        return f.read()


def table():
    """quotes.txt: 'A/B price' lines tie each currency to USD; a pair without price is only listed."""
    usd, listed = {'USD': 1.0}, []
    for line in read('quotes.txt').splitlines():
        part = line.split('#')[0].split()
        if not part:
            continue
        listed.append(part[0])
        if len(part) > 1:
            a, b = part[0].split('/')
            if b == 'USD':
                usd[a] = float(part[1])
            else:
                usd[b] = usd[a] / float(part[1])
    return usd, listed


def sig(x):
    return float('%.6g' % x)


def quote(usd, pair):
    a, b = pair.split('/')
    p = usd[a] / usd[b]
    return {'p': sig(p), 'b': sig(p * 0.99995), 'a': sig(p * 1.00005), 's': pair, 't': int(time.time())}


def coins(usd, q):
    """coins.json rows in USD; vs_currency converts through the quote table, order/page as asked."""
    rows = json.loads(read('coins.json'))
    rows.sort(key=lambda r: -r['market_cap'])
    for i, r in enumerate(rows):
        r['market_cap_rank'] = i + 1
    if q.get('order', ['market_cap_desc'])[0] == 'market_cap_asc':
        rows.reverse()
    k = 1 / usd[q.get('vs_currency', ['usd'])[0].upper()]
    n, page = int(q.get('per_page', ['100'])[0]), int(q.get('page', ['1'])[0])
    stamp = datetime.now(timezone.utc).strftime('%Y-%m-%dT%H:%M:%S.000Z')
    for r in rows:
        for f in ('current_price', 'market_cap', 'total_volume'):
            r[f] = r[f] if k == 1 else sig(r[f] * k)
        r['last_updated'] = stamp
    return rows[(page - 1) * n:page * n]


def png(key):
    """A 32x20 PNG of one colour picked from the name."""
    rgb = bytes((zlib.crc32(key.encode()) >> s) & 255 | 64 for s in (0, 8, 16))
    chunk = lambda t, d: struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d))
    raw = (b'\0' + rgb * 32) * 20
    return (b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', 32, 20, 8, 2, 0, 0, 0))
            + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b''))


def article(host, path):
    """Article page with its picture named the ways the app scrapes it (og:image, JSON-LD)."""
    slug = path.rstrip('/').rsplit('/', 1)[-1] or 'index'
    img = 'https://%s/img/%s.png' % (host, slug)
    end = '"/><style></style>' if host == 'www.fxempire.com' else '" />'
    return ('<!DOCTYPE html><html><head><title>%s</title>\n<meta property="og:image" content="%s%s\n'
            '<script type="application/ld+json">{"@type": "NewsArticle", "publisher": {"name": "%s"}, '
            '"image": {"url": "%s", "width": 640}}</script></head>\n<body><h1>%s</h1><img src="%s">'
            '<p>Article page of the local test server.</p></body></html>\n'
            % (slug, img, end, host, img, slug.replace('-', ' '), img))


quota_used = 0
lock = threading.Lock()


class Handler(BaseHTTPRequestHandler):
    def do_GET(self):
        global quota_used
        host = (self.headers.get('Host') or '').split(':')[0].lower()
        url = urlsplit(self.path)
        q, key = parse_qs(url.query), host + url.path
        try:
            usd, listed = table()
            if key in FILES:
                body = read(FILES[key])
                kind = 'application/json' if key.endswith('.json') else 'application/xml'
                if kind == 'application/xml':
                    body = render(body)
                self.send(by_time(body) if '<weeklyevents>' in body else body, kind)
            elif key == 'api.1forge.com/quotes':
                with lock:
                    quota_used += 1
                pairs = [p for p in q['pairs'][0].split(',') if all(c in usd for c in p.split('/'))]
                self.send(json.dumps([quote(usd, p) for p in pairs]))
            elif key == 'api.1forge.com/quota':
                left = 24 - datetime.now(timezone.utc).hour
                self.send(json.dumps({'quota_used': quota_used, 'quota_limit': 5000,
                                      'quota_remaining': 5000 - quota_used, 'hours_until_reset': left}))
            elif key == 'api.coingecko.com/api/v3/coins/markets':
                self.send(json.dumps(coins(usd, q)))
            elif key == 'api.coingecko.com/api/v3/global':
                rows = coins(usd, {'per_page': ['250']})
                cap, vol = sum(r['market_cap'] for r in rows), sum(r['total_volume'] for r in rows)
                self.send(json.dumps({'data': {
                    'active_cryptocurrencies': len(rows), 'total_market_cap': {'usd': cap}, 'total_volume': {'usd': vol},
                    'market_cap_percentage': {r['symbol']: 100 * r['market_cap'] / cap for r in rows},
                    'market_cap_change_percentage_24h_usd': sum(r['market_cap'] * r['price_change_percentage_24h'] for r in rows) / cap}}))
            elif key == 'prices.example/forex_prices.php':
                out = []
                for p in listed:
                    r = quote(usd, p)
                    out.append({'s': p.replace('/', ''), 'a': r['a'], 'b': r['b'], 't': r['t']})
                self.send(json.dumps(out))
            elif key == 'prices.example/crypto_prices.php':
                self.send(json.dumps([{'symbol': c['symbol'].upper() + 'USDT',
                                       'askPrice': '%.8f' % (c['current_price'] * 1.00005),
                                       'bidPrice': '%.8f' % c['current_price']}
                                      for c in json.loads(read('coins.json')) if c['symbol'] != 'usdt']))
            elif re.search(r'\.(png|jpe?g|gif|webp)$', url.path):
                self.send(png(url.path), 'image/png')
            elif url.path.startswith('/news/') or host == 'www.tradingview.com':
                self.send(article(host, url.path), 'text/html; charset=utf-8')
            else:
                self.send('not found: %s\n' % key, 'text/plain', 404)
        except (KeyError, ValueError, IndexError) as e:
            self.send('bad request: %r\n' % e, 'text/plain', 400)

    def send(self, body, kind='application/json', code=200):
        data = body if isinstance(body, bytes) else body.encode('utf-8')
        self.send_response(code)
        self.send_header('Content-Type', kind)
        self.send_header('Content-Length', str(len(data)))
        self.end_headers()
        self.wfile.write(data)

    def log_message(self, fmt, *args):
        sys.stderr.write('%s %s %s\n' % (self.log_date_time_string(), self.headers.get('Host'), fmt % args))


if __name__ == '__main__':
    net = sys.argv[1] if len(sys.argv) > 1 else '/tmp/fxhour-net'
    ctx = ssl.SSLContext(ssl.PROTOCOL_TLS_SERVER)
    ctx.load_cert_chain(os.path.join(net, 'cert.pem'), os.path.join(net, 'key.pem'))
    server = ThreadingHTTPServer(('127.0.0.1', 443), Handler)
    server.daemon_threads = True
    server.socket = ctx.wrap_socket(server.socket, server_side=True, do_handshake_on_connect=False)
    server.serve_forever()
