// Shows the page's name and the parameters it was opened with (location.search).
document.body.style.cssText = 'background:#151924;color:#f0f0f0;font-family:sans-serif';
document.body.insertAdjacentHTML('beforeend', '<h3>' + document.title + '</h3><p>' + location.search.substring(1).replace(/\?/g, ' ') + '</p>');
