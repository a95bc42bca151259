// Shows the page's name and the parameters it was opened with (location.search).
document.body.style.cssText = 'background:#151924;color:#f0f0f0;font-family:sans-serif';
['h3', 'p'].forEach(function (tag, i) {
    var e = document.body.appendChild(document.createElement(tag));
    e.textContent = i ? location.search.substring(1).replace(/\?/g, ' ') : document.title;
});
